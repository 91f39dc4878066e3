/*
 * Converts JSON objects to and from Profile.Self with Moshi, mapping keys such as following_count
 * and bio onto the class's properties. fromJson matches each key by its position in the options
 * list and hands the value to a per-type adapter built once in the constructor. It rejects JSON
 * null for every field except membership and clears a bit in a mask for each field it reads. When
 * all thirteen fields appear, it calls the primary constructor directly; otherwise it uses the
 * reflective defaults constructor, cached in a volatile field. toJson writes every property back
 * under the same keys, in the same order.
 */
package cz.norsavo.brirarel.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class Profile_SelfJsonAdapter(moshi: Moshi) : JsonAdapter<Profile.Self>() {
  /**
   * selectName returns the index of the matched key in this list, so the order here must match the
   * when branches in fromJson; "id" is 0 and "membership" is 12.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "following_count",
      "followers_count", "language_id", "email", "unread_notifications_count", "picture", "bio",
      "address", "billing_info", "device", "membership")

  /**
   * One adapter serves all five Long fields: id, following_count, followers_count, language_id and
   * unread_notifications_count.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "id")

  /**
   * Shared by name, email, picture and bio.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val addressAdapter: JsonAdapter<Address> = moshi.adapter(Address::class.java, emptySet(),
      "address")

  private val billingInfoAdapter: JsonAdapter<BillingInfo> = moshi.adapter(BillingInfo::class.java,
      emptySet(), "billingInfo")

  private val deviceInfoAdapter: JsonAdapter<DeviceInfo> = moshi.adapter(DeviceInfo::class.java,
      emptySet(), "device")

  /**
   * Membership is the only field read through an adapter whose result may be null, so it is the
   * only one that accepts JSON null.
   */
  private val nullablePremiumSubscriptionResponseAdapter:
      JsonAdapter<PremiumSubscriptionResponse?> = moshi.adapter(PremiumSubscriptionResponse::class.java,
      emptySet(), "membership")

  @Volatile
  private var constructorRef: Constructor<Profile.Self>? = null

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("Profile.Self").append(')') }

  override fun fromJson(reader: JsonReader): Profile.Self {
    // The Longs start at 0L and the objects at null as placeholders. When a key is absent its mask
    // bit stays set, and the defaults constructor uses the declared default instead of the
    // placeholder.
    var id: Long? = 0L
    var name: String? = null
    var followingCount: Long? = 0L
    var followersCount: Long? = 0L
    var languageId: Long? = 0L
    var email: String? = null
    var unreadCount: Long? = 0L
    var picture: String? = null
    var about: String? = null
    var address: Address? = null
    var billingInfo: BillingInfo? = null
    var device: DeviceInfo? = null
    var membership: PremiumSubscriptionResponse? = null
    // -1 has every bit set. Reading the key at options index i clears bit i; for example,
    // "language_id" at index 4 clears 0x10.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            id = longAdapter.fromJson(reader)
            // Util.unexpectedNull builds a JsonDataException naming both the Kotlin property and
            // the JSON key, so an explicit null fails here rather than reaching the constructor.
            if (id == null) {
                throw Util.unexpectedNull("id", "id", reader)
            }
            mask0 = mask0 and 0x1.inv()
        }
        1 -> {
            name = stringAdapter.fromJson(reader)
            if (name == null) {
                throw Util.unexpectedNull("name", "name", reader)
            }
            mask0 = mask0 and 0x2.inv()
        }
        2 -> {
            followingCount = longAdapter.fromJson(reader)
            if (followingCount == null) {
                throw Util.unexpectedNull("followingCount", "following_count", reader)
            }
            mask0 = mask0 and 0x4.inv()
        }
        3 -> {
            followersCount = longAdapter.fromJson(reader)
            if (followersCount == null) {
                throw Util.unexpectedNull("followersCount", "followers_count", reader)
            }
            mask0 = mask0 and 0x8.inv()
        }
        4 -> {
            languageId = longAdapter.fromJson(reader)
            if (languageId == null) {
                throw Util.unexpectedNull("languageId", "language_id", reader)
            }
            mask0 = mask0 and 0x10.inv()
        }
        5 -> {
            email = stringAdapter.fromJson(reader)
            if (email == null) {
                throw Util.unexpectedNull("email", "email", reader)
            }
            mask0 = mask0 and 0x20.inv()
        }
        6 -> {
            unreadCount = longAdapter.fromJson(reader)
            if (unreadCount == null) {
                throw Util.unexpectedNull("unreadCount", "unread_notifications_count",
                    reader)
            }
            mask0 = mask0 and 0x40.inv()
        }
        7 -> {
            picture = stringAdapter.fromJson(reader)
            if (picture == null) {
                throw Util.unexpectedNull("picture", "picture", reader)
            }
            mask0 = mask0 and 0x80.inv()
        }
        8 -> {
            about = stringAdapter.fromJson(reader)
            if (about == null) {
                // The property about is carried under the JSON key "bio".
                throw Util.unexpectedNull("about", "bio", reader)
            }
            mask0 = mask0 and 0x100.inv()
        }
        9 -> {
            address = addressAdapter.fromJson(reader)
            if (address == null) {
                throw Util.unexpectedNull("address", "address", reader)
            }
            mask0 = mask0 and 0x200.inv()
        }
        10 -> {
            billingInfo = billingInfoAdapter.fromJson(reader)
            if (billingInfo == null) {
                throw Util.unexpectedNull("billingInfo", "billing_info", reader)
            }
            mask0 = mask0 and 0x400.inv()
        }
        11 -> {
            device = deviceInfoAdapter.fromJson(reader)
            if (device == null) {
                throw Util.unexpectedNull("device", "device", reader)
            }
            mask0 = mask0 and 0x800.inv()
        }
        12 -> {
            // There is no null check here. An explicit null still clears bit 0x1000, so null is
            // passed as given rather than replaced by a default.
            membership = nullablePremiumSubscriptionResponseAdapter.fromJson(reader)
            mask0 = mask0 and 0x1000.inv()
        }
        -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffe000 is -1 with its low 13 bits cleared, so equality means every key was read. If only
    // "bio" is missing, bit 0x100 stays set, the mask is 0xffffe100, and the else branch runs.
    if (mask0 == 0xffffe000.toInt()) {
        // All parameters with default values are present,
        // therefore we can invoke the constructor.
      return Profile.Self(
          id!!,
          name!!,
          followingCount!!,
          followersCount!!,
          languageId!!,
          email!!,
          unreadCount!!,
          picture!!,
          about!!,
          address!!,
          billingInfo!!,
          device!!,
          membership)
    } else {
      // The signature is the thirteen properties followed by an Int mask and the marker type. Bits
      // still set in the mask select the default values of those parameters. The trailing null
      // passed in newInstance fills the marker slot.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<Profile.Self> = this.constructorRef ?:
        Profile.Self::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
          String::class.java, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
          Long::class.javaPrimitiveType, String::class.java, Long::class.javaPrimitiveType,
          String::class.java, String::class.java, Address::class.java, BillingInfo::class.java,
          DeviceInfo::class.java, PremiumSubscriptionResponse::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          id,
          name,
          followingCount,
          followersCount,
          languageId,
          email,
          unreadCount,
          picture,
          about,
          address,
          billingInfo,
          device,
          membership,
          mask0,
          null
      )
    }
  }

  /**
   * A null value throws instead of writing JSON null; wrapping the adapter with nullSafe() handles
   * null values.
   */
  override fun toJson(writer: JsonWriter, value_: Profile.Self?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value_.id)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("following_count")
    longAdapter.toJson(writer, value_.followingCount)
    writer.name("followers_count")
    longAdapter.toJson(writer, value_.followersCount)
    writer.name("language_id")
    longAdapter.toJson(writer, value_.languageId)
    writer.name("email")
    stringAdapter.toJson(writer, value_.email)
    writer.name("unread_notifications_count")
    longAdapter.toJson(writer, value_.unreadCount)
    writer.name("picture")
    stringAdapter.toJson(writer, value_.picture)
    writer.name("bio")
    // The property about is written back under "bio", mirroring fromJson.
    stringAdapter.toJson(writer, value_.about)
    writer.name("address")
    addressAdapter.toJson(writer, value_.address)
    writer.name("billing_info")
    billingInfoAdapter.toJson(writer, value_.billingInfo)
    writer.name("device")
    deviceInfoAdapter.toJson(writer, value_.device)
    writer.name("membership")
    // A null membership is written as JSON null, since this adapter accepts null values.
    nullablePremiumSubscriptionResponseAdapter.toJson(writer, value_.membership)
    writer.endObject()
  }
}
