/*
 * Parses a user group name into Control, Test or Default.
 */
package com.telvalor.android.models.jackson

enum class UrbnUserGroup {
    Control, Test, Default;

    val value: String get() {
        return when (this) {
            Control -> "Control"
            Test -> "Test"
            Default -> "Default"
        }
    }

    val isControl: Boolean
        get() {
            return this == Control
        }

    companion object {
        fun getByValue(value: String?): UrbnUserGroup {
            for (group in values()) {
                // Matching ignores case, so "control" yields Control; null or any unknown name
                // falls back to Default.
                if (group.value.equals(value, ignoreCase = true)) {
                    return group
                }
            }
            return Default
        }
    }
}
