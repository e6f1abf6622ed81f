package com.client.irrigerconnect;

/**
 * Ids of the data-binding variables, in the order the binding classes use them.
 */
public class BR {
  public static final int _all = 0;

  public static final int decision = 1;

  public static final int model = 2;

  public static final int title = 3;

  public static final int traco = 4;

  public static final int user = 5;

  public static final int value = 6;

  public static final int viewModel = 7;
}
