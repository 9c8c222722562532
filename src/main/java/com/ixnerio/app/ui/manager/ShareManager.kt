/*
 * Builds plain-text share messages for app content and hands them to Utils for sending. Most share
 * methods fetch the current user from the injected provider at call time, fill the
 * pattern_share_text string resource with that user's display name, append content-specific lines,
 * and end with the Play Store link. The Context is used both to resolve string resources and as
 * the argument to the Utils calls. That lets one singleton instance serve every caller.
 */
package com.ixnerio.app.ui.manager

import android.content.Context
import com.ixnerio.app.R
import com.ixnerio.app.data.model.Event
import com.ixnerio.app.data.model.Feed
import com.ixnerio.app.data.model.Group
import com.ixnerio.app.data.model.Moment
import com.ixnerio.app.data.model.Review
import com.ixnerio.app.data.model.Story
import com.ixnerio.app.data.model.User
import com.ixnerio.app.data.model.Vehicle
import com.ixnerio.app.utils.Utils
import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton
import kotlin.ranges.coerceAtMost

/**
 * Because userProvider is queried inside each method rather than once here, every message uses
 * whatever User the provider returns at that moment.
 */
@Singleton
class ShareManager @Inject constructor(
    val context: Context,
    val userProvider: Provider<User>
) {
    /**
     * Passes the caller's subject and message straight to email, without the user name header or
     * store link.
     */
    fun inviteFriendsSignup(subject: String, message: String) {
        Utils.sendEmail(subject, message, context)

    }

    fun inviteFriends() {
        val user = userProvider.get()
        // The display name is the business name for business accounts, otherwise firstName and
        // lastName joined by one space.
        val message = context.getString(
            R.string.pattern_share_text,
            if (user.isBusiness) user.businessName else "${user.firstName} ${user.lastName}"
        ) + "\n$PLAY_STORE_URL"
        Utils.sharePlainText(message, context)
    }

    fun shareBusiness(business: User) {
        val message = ""
        Utils.sharePlainText(message, context)
    }

    fun shareCarDetail(car: Vehicle) {
        val user = userProvider.get()
        var message = context.getString(
            R.string.pattern_share_text,
            if (user.isBusiness) user.businessName else "${user.firstName} ${user.lastName}"
        ) + "\n" + "${car.brand} ${car.model} ${car.generation}"
        // The description joins the vehicle line after a comma, only when it is non-null and not
        // blank.
        if (car.description != null && !car.description!!.isBlank()) {
            message += ", ${car.description}"
        }
        // The store link always goes on its own final line.
        message += "\n$PLAY_STORE_URL"
        Utils.sharePlainText(message, context)
    }

    fun shareEvent(event: Event) {
        val user = userProvider.get()
        var message = context.getString(
            R.string.pattern_share_text,
            if (user.isBusiness) user.businessName else "${user.firstName} ${user.lastName}"
        )
        // The title line is always added; only the description line is optional.
        message += "\n${event.eventTitle}"
        if (!event.description.isNullOrBlank()) {
            message += "\n${event.description}"
        }
        message += "\n$PLAY_STORE_URL"
        Utils.sharePlainText(message, context)
    }

    fun shareFeed(feed: Feed) {
        val user = userProvider.get()
        var message = context.getString(
            R.string.pattern_share_text,
            if (user.isBusiness) user.businessName else "${user.firstName} ${user.lastName}"
        )
        // Copied to a local val so the isNullOrBlank check smart-casts it to non-null for
        // substring.
        val description = feed.description
        // coerceAtMost keeps the end index in range: a 40-character description is shared whole,
        // while a 250-character one is cut to characters 0 through 99.
        if (!description.isNullOrBlank()) {
            // Only the first 100 characters of the description are shared
            message += "\n${description.substring(0, description.length.coerceAtMost(100))}"
        }
        message += "\n$PLAY_STORE_URL"
        Utils.sharePlainText(message, context)
    }

    fun shareGroup(group: Group) {
        val user = userProvider.get()
        var message = context.getString(
            R.string.pattern_share_text,
            if (user.isBusiness) user.businessName else "${user.firstName} ${user.lastName}"
        )
        // The group name is always included, followed by the description only when it is present
        // and non-blank.
        message += "\n${group.name}"
        if (group.description != null && !group.description!!.isBlank()) {
            message += "\n${group.description}"
        }
        message += "\n$PLAY_STORE_URL"
        Utils.sharePlainText(message, context)
    }

    fun shareMoment(moment: Moment) {
        val user = userProvider.get()
        var message = context.getString(
            R.string.pattern_share_text,
            if (user.isBusiness) user.businessName else "${user.firstName} ${user.lastName}"
        )
        // Moments have no title line, so the message is the header, an optional description and
        // the link.
        if (!moment.description.isNullOrBlank()) {
            message += "\n${moment.description}"
        }
        message += "\n$PLAY_STORE_URL"
        Utils.sharePlainText(message, context)


    }

    /**
     * Accepts a Review with any type argument, since only name and description are read.
     */
    fun shareReview(review: Review<*>) {
        val user = userProvider.get()
        var message = context.getString(
            R.string.pattern_share_text,
            if (user.isBusiness) user.businessName else "${user.firstName} ${user.lastName}"
        )
        message += "\n${review.name}"
        if (review.description != null && !review.description!!.isBlank()) {
            message += "\n${review.description}"
        }
        message += "\n$PLAY_STORE_URL"
        Utils.sharePlainText(message, context)
    }

    /**
     * Overload of shareFeed for Story. Unlike the Feed version, it shares the full description
     * with no 100-character cut.
     */
    fun shareFeed(feed: Story) {
        val user = userProvider.get()
        var message = context.getString(
            R.string.pattern_share_text,
            if (user.isBusiness) user.businessName else "${user.firstName} ${user.lastName}"
        )
        if (!feed.description.isNullOrBlank()) {
            message += "\n${feed.description}"
        }
        message += "\n$PLAY_STORE_URL"
        Utils.sharePlainText(message, context)
    }

    companion object {
        /**
         * Appended as the last line of every message built by inviteFriends and the shareCarDetail
         * through shareFeed methods.
         */
        const val PLAY_STORE_URL =
            "https://play.google.com/store/apps/details?id=com.ixnerio.app"
        const val GENERAL_STORE_URL =
            "https://play.google.com/store/apps/details?id=com.ixnerio.app"
    }

}
