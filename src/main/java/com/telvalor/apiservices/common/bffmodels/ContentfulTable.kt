/*
 * Models a table as kotlinx.serialization data: optional header text and markdown before and
 * after, rows of markdown cells with optional style and column span, and one column width. Each
 * field defaults to null, so missing keys still decode.
 */
package com.telvalor.apiservices.common.bffmodels

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ContentfulTable(
    val rows: List<Row>? = null,
    val columnWidth: ColumnWidth? = null,
    val headerText: String? = null,
    val preTableMarkdown: String? = null,
    val postTableMarkdown: String? = null
) {
  @Serializable
  data class Row(
      val cells: List<Cell>? = null
  ) {
    @Serializable
    data class Cell(
        val markdown: String? = null,
        val style: String? = null,
        val columnSpan: Int? = null
    )
  }

  /**
   * Values are read and written as the lowercase SerialName strings, not the constant names.
   */
  enum class ColumnWidth {
    @SerialName("small")
    SMALL,

    @SerialName("medium")
    MEDIUM,

    @SerialName("large")
    LARGE
  }
}
