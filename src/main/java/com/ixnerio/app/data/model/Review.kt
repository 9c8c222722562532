/*
 * Review contract: rating stats, name, video link, and a mutable isViewingMore flag.
 */
package com.ixnerio.app.data.model

@Deprecated(message = "Don't use this with new code.")
interface Review<T : Review<T>> : HasComment {
    val averageRating: Float?
    val reviewRatingCount: Int?
    val name: String?
    val videoLink: String?
    val rating: Int?
    val otherReviews: ArrayList<ReviewTypes<T>>?
    var isViewingMore: Boolean

    companion object {
        const val KEY = "review"
    }
}
