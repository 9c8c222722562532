package com.ixnerio.app.utils

import android.content.Context
import android.net.Uri
import com.amazonaws.auth.BasicAWSCredentials
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility
import com.amazonaws.regions.Region
import com.amazonaws.regions.Regions
import com.amazonaws.services.s3.AmazonS3Client
import com.amazonaws.services.s3.S3ClientOptions
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.ixnerio.app.core.Common

/**
 * Uploads and deletes the app's images on S3. The AWS keys come from Firebase Remote Config
 * (Common.AWSACKEY / Common.AWSSCKEY). The system property "ixnerio.s3.endpoint", when set, points
 * the client at another S3 endpoint (the backend stand-in on this machine); objects are then
 * addressed path-style, as endpoint/bucket/key.
 */
object S3Util {

    /**
     * Each bucket is "bucket/folder": the folder becomes part of the object's path.
     */
    const val BUCKET_EVENT_IMAGE = "ixnerio-media/event-images"
    const val BUCKET_FEED_IMAGE = "ixnerio-media/feed-images"
    const val BUCKET_GROUP_IMAGE = "ixnerio-media/group-images"
    const val BUCKET_PROFILE_IMAGE = "ixnerio-media/profile-images"
    const val BUCKET_VEHICLE_IMAGE = "ixnerio-media/vehicle-images"

    private const val ENDPOINT_PROPERTY = "ixnerio.s3.endpoint"

    /**
     * Starts fetching the remote values and activates them when they arrive; until then the
     * values last activated are read.
     */
    fun getFirebaseRemoteConfig(): FirebaseRemoteConfig {
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        remoteConfig.fetchAndActivate()
        return remoteConfig
    }

    /**
     * A client built with the keys active now. The context is not needed by the client.
     */
    fun getS3Client(@Suppress("UNUSED_PARAMETER") context: Context?): AmazonS3Client {
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        val credentials = BasicAWSCredentials(
            remoteConfig.getString(Common.AWSACKEY),
            remoteConfig.getString(Common.AWSSCKEY)
        )
        val client = AmazonS3Client(credentials, Region.getRegion(Regions.US_EAST_1))
        System.getProperty(ENDPOINT_PROPERTY)?.let {
            client.setEndpoint(it)
            client.setS3ClientOptions(S3ClientOptions.builder().setPathStyleAccess(true).build())
        }
        return client
    }

    fun getTransferUtility(context: Context?): TransferUtility {
        return TransferUtility.builder()
            .context(context?.applicationContext)
            .s3Client(getS3Client(context))
            .build()
    }

    /**
     * Deletes the object that url points at: its key is the last segment of the URL. This is a
     * network call, so callers run it off the main thread. A null url deletes nothing.
     */
    fun deleteImage(context: Context?, bucket: String, url: String?) {
        val key = url?.let { Uri.parse(it).lastPathSegment } ?: return
        getS3Client(context).deleteObject(bucket, key)
    }
}
