// Stand-in for SocialView's Hashtagable (hendraanggrian): an item that names a hashtag and how often it is used.
package com.hendraanggrian.appcompat.socialview;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface Hashtagable {
    @NonNull
    String getHashtag();

    @Nullable
    Integer getCount();
}
