package com.telvalor.android.models.moshi

/**
 * Available layouts for the Recommendation Trays provided by API.
 */
enum class RecTrayLayoutType(val value: String) {
  /**
   * The tray layout, the default one.
   */
  TRAY("tray"),

  /**
   * The grid layout.
   */
  GRID("grid");

  /**
   * Unknown or null API values, including an empty string, resolve to TRAY rather than failing.
   */
  companion object {
    /**
     * Get the enum value which matches the provided param, falling back to [TRAY].
     *
     * @param nameValue API representation of the enum instance.
     */
    fun fromValue(nameValue: String?) =
        RecTrayLayoutType.values().firstOrNull { it.value == nameValue } ?: TRAY
  }
}
