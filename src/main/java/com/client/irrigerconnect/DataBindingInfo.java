/*
 * Declares an empty public class with no fields, methods or behavior.
 */
package com.client.irrigerconnect;

public class DataBindingInfo {
}
