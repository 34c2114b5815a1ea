// Stands in for compose ui's OffsetMapping under the short name app.textmapping.OffsetMapper.
package app.textmapping

typealias OffsetMapper = androidx.compose.ui.text.input.OffsetMapping
