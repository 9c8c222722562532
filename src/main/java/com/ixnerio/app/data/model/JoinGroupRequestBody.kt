/*
 * Gson request body that carries user IDs under the "userIds" key.
 */
package com.ixnerio.app.data.model

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

class JoinGroupRequestBody {

    @SerializedName("userIds")
    var userIds:ArrayList<Int>? = null

}
