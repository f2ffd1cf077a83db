/*
 * Reads and writes PhoneNumberGroups as a JSON object with eight required keys, "group1" through
 * "group8", all handled by one Group adapter obtained from Moshi. fromJson puts each key's value
 * into its own nullable local and skips unknown keys. It builds the object only if every group was
 * present and non-null. toJson writes the eight keys in a fixed order.
 */
package com.telvalor.urbnformvalidations

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class PhoneNumberGroupsJsonAdapter(
    moshi: Moshi) : JsonAdapter<PhoneNumberGroups>() {
  private val options: JsonReader.Options

  private val groupAdapter: JsonAdapter<Group>

  init {
    // selectName returns each name's position in this list, so option 0 fills group1 and option 7
    // fills group8. Reordering these names means reordering the when branches to match.
    this.options = JsonReader.Options.of("group1", "group2", "group3", "group4", "group5",
        "group6", "group7", "group8")
    // One adapter serves all eight fields because they share the Group type.
    this.groupAdapter = moshi.adapter(Group::class.java, emptySet(), "group1")
  }

  public override fun toString(): String =
      buildString(39) { append("GeneratedJsonAdapter").append("(").append("PhoneNumberGroups").append(")") }

  public override fun fromJson(reader: JsonReader): PhoneNumberGroups {
    reader.beginObject()
    var group1: Group? = null
    var group2: Group? = null
    var group3: Group? = null
    var group4: Group? = null
    var group5: Group? = null
    var group6: Group? = null
    var group7: Group? = null
    var group8: Group? = null
    // If a key repeats, the later value replaces the earlier one, since each branch only reassigns
    // its local.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // For example, {"group1": null} throws here through unexpectedNull, while an object with
        // no "group1" key gets through the loop and fails in missingProperty below.
        0 -> group1 = groupAdapter.fromJson(reader) ?: throw Util.unexpectedNull("group1", "group1",
              reader)
        1 -> group2 = groupAdapter.fromJson(reader) ?: throw Util.unexpectedNull("group2", "group2",
              reader)
        2 -> group3 = groupAdapter.fromJson(reader) ?: throw Util.unexpectedNull("group3", "group3",
              reader)
        3 -> group4 = groupAdapter.fromJson(reader) ?: throw Util.unexpectedNull("group4", "group4",
              reader)
        4 -> group5 = groupAdapter.fromJson(reader) ?: throw Util.unexpectedNull("group5", "group5",
              reader)
        5 -> group6 = groupAdapter.fromJson(reader) ?: throw Util.unexpectedNull("group6", "group6",
              reader)
        6 -> group7 = groupAdapter.fromJson(reader) ?: throw Util.unexpectedNull("group7", "group7",
              reader)
        7 -> group8 = groupAdapter.fromJson(reader) ?: throw Util.unexpectedNull("group8", "group8",
              reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Groups are checked in order, so when several are missing the error names the lowest-numbered
    // one, such as group3 when both group3 and group6 are absent.
    return PhoneNumberGroups(
        group1 = group1 ?: throw Util.missingProperty("group1", "group1", reader),
        group2 = group2 ?: throw Util.missingProperty("group2", "group2", reader),
        group3 = group3 ?: throw Util.missingProperty("group3", "group3", reader),
        group4 = group4 ?: throw Util.missingProperty("group4", "group4", reader),
        group5 = group5 ?: throw Util.missingProperty("group5", "group5", reader),
        group6 = group6 ?: throw Util.missingProperty("group6", "group6", reader),
        group7 = group7 ?: throw Util.missingProperty("group7", "group7", reader),
        group8 = group8 ?: throw Util.missingProperty("group8", "group8", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: PhoneNumberGroups?) {
    // A null top-level value is refused rather than written as JSON null.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys always come out in order from group1 to group8, whatever order they were read in.
    writer.beginObject()
    writer.name("group1")
    groupAdapter.toJson(writer, value.group1)
    writer.name("group2")
    groupAdapter.toJson(writer, value.group2)
    writer.name("group3")
    groupAdapter.toJson(writer, value.group3)
    writer.name("group4")
    groupAdapter.toJson(writer, value.group4)
    writer.name("group5")
    groupAdapter.toJson(writer, value.group5)
    writer.name("group6")
    groupAdapter.toJson(writer, value.group6)
    writer.name("group7")
    groupAdapter.toJson(writer, value.group7)
    writer.name("group8")
    groupAdapter.toJson(writer, value.group8)
    writer.endObject()
  }

}
