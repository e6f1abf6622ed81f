package com.client.irrigerconnect.features.scheduling

/**
 * Kind of value in a scheduling table row; picks the cell's input formatting and length.
 */
enum class DataType {
    FLOAT, TIME, INTEGER
}
