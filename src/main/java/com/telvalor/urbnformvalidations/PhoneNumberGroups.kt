package com.telvalor.urbnformvalidations

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
public data class PhoneNumberGroups(
  val group1: Group,
  val group2: Group,
  val group3: Group,
  val group4: Group,
  val group5: Group,
  val group6: Group,
  val group7: Group,
  val group8: Group,
) : Serializable {
    /**
     * Get the [Group] that is paired to the given group name. If the group name does not match any group, use the default, `group1`.
     */
    fun groupForValue(label: String): Group {
        // Any label outside group1 to group8, including an empty string or different casing, falls
        // back to group1 rather than failing.
        return  when (label) {
        "group1" -> group1
        "group2" -> group2
        "group3" -> group3
        "group4" -> group4
        "group5" -> group5
        "group6" -> group6
        "group7" -> group7
        "group8" -> group8
        else -> group1
      }
    }
}
