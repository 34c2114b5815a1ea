/*
 * Lists the compression algorithms, including NONE, that CompressionConfig can name.
 */
package com.misavo.tips.domain.model

enum class CompressionAlgorithm {
    GZIP, DEFLATE, LZ4, NONE
}
