/*
 * Gives each data binding variable name a fixed integer id from 0 to 8; DataBinderMapperImpl maps
 * these same ids back to names.
 */
package cn.cyromex.driver;

public class BR {
  public static final int _all = 0;

  public static final int collectionWithDrawlDetailViewModel = 1;

  public static final int collectionWithDrawlTypeViewModel = 2;

  public static final int collectionWithDrawlUploadVoucheViewModel = 3;

  public static final int collectionWithDrawlViewModel = 4;

  public static final int item = 5;

  public static final int model = 6;

  public static final int withDrawViewModel = 7;

  public static final int withdrawalCredentialsViewModel = 8;
}
