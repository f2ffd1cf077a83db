/*
 * Holds the immutable state of an analytics log screen: a search field, a log-type selector and a
 * preferences action. Each part pairs its current values with the callbacks the UI invokes, so a
 * change comes back as a new state rather than a mutation. LogType is a closed set of singleton
 * sources.
 */
package com.telvalor.android.ui.analytics

data class AnalyticsUiState(
    val searchState: SearchState,
    val logTypeState: LogTypeState,
    val preferencesState: PreferencesState,
) {

    data class SearchState(
        val value: String,
        val onValueChange: (String) -> Unit,
        val onClearButtonClick: () -> Unit,
    )

    data class LogTypeState(
        val logType: LogType,
        val logTypes: List<LogType>,
        val onClick: (LogType) -> Unit,
    ) {
        /**
         * Data objects are singletons, so equality here means the same source object.
         */
        fun isSelected(logType: LogType): Boolean {
            return this.logType == logType
        }

        /**
         * Recomputed on each access; yields -1 when logType is not in logTypes.
         */
        val selectedIndex: Int
            get() = logTypes.indexOf(logType)
    }

    data class PreferencesState(
        val onClick: () -> Unit,
    )

    data class LogState(
        val search: String,
        val logType: LogType,
    )

    sealed interface LogType {
        data object All: LogType {
            override fun toString(): String {
                return "All"
            }
        }
        data object Urbn: LogType {
            override fun toString(): String {
                return "Urbn"
            }
        }
        data object Firebase: LogType {
            override fun toString(): String {
                return "Firebase"
            }
        }
        data object AppsFlyer: LogType {
            override fun toString(): String {
                return "AppsFlyer"
            }
        }
        data object BlueCore: LogType {
            override fun toString(): String {
                return "BlueCore"
            }
        }
        data object Visenze: LogType {
            override fun toString(): String {
                return "Visenze"
            }
        }

        companion object {
            /**
             * Order differs from declaration, with Urbn last; it fixes each type's index when used
             * as logTypes.
             */
            val values: List<LogType> = listOf(All, Firebase, AppsFlyer, BlueCore, Visenze, Urbn)
        }
    }
}
