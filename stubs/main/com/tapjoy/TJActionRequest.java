// Stand-in for the Tapjoy SDK's action request type (see Tapjoy); the stand-in makes none.
package com.tapjoy;

public interface TJActionRequest {
}
