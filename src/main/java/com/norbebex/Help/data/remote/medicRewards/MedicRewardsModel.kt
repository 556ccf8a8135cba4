/*
 * Gson-bound root of the medic rewards response, holding the active flag, ambassador totals,
 * invitations and sharing URL. Each invitation's index is set to its list position twice: in the
 * init block for instances built in code, and in a Gson adapter for parsed ones, since Gson may
 * create objects without running the constructor.
 */
package com.norbebex.Help.data.remote.medicRewards

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.annotations.Expose
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter

@JsonAdapter(InvitationIndexAdapterFactory::class)
data class MedicRewardsModel(

    @Expose
    @SerializedName("active")
    val active: Boolean?,

    @Expose
    @SerializedName("embassador")
    val ambassador: AmbassadorModel?,

    @Expose
    @SerializedName("error")
    val error: Boolean?,

    @Expose
    @SerializedName("invited")
    val invited: List<InvitationModel>?,

    @Expose
    @SerializedName("sharingUrl")
    val sharingUrl: String?

) {
        init {
                // Each invitation takes its position in the list as its index
                invited?.forEachIndexed { index, invitation ->
                        invitation.index = index
                }
        }
}

private class InvitationIndexAdapterFactory : TypeAdapterFactory {
        override fun <T> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T> {
                // getDelegateAdapter returns the adapter Gson would use without this factory, so
                // reading and writing go through normal parsing instead of recursing back here.
                val delegate = gson.getDelegateAdapter(this, type)
                return object : TypeAdapter<T>() {
                        override fun write(out: JsonWriter, value: T) = delegate.write(out, value)

                        override fun read(reader: JsonReader): T {
                                // Example: an invited list parsed with three entries gets indices
                                // 0, 1 and 2. A JSON null yields a null model, the cast fails and
                                // nothing changes.
                                val model = delegate.read(reader)
                                // Each invitation takes its position in the list as its index
                                (model as? MedicRewardsModel)?.invited?.forEachIndexed { index, invitation ->
                                        invitation.index = index
                                }
                                return model
                        }
                }
        }
}
