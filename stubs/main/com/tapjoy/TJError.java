// Stand-in for the Tapjoy SDK's error type (see Tapjoy); the stand-in never fails a request.
package com.tapjoy;

public class TJError {
}
