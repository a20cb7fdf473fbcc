// Stand-in for the Facebook SDK's HttpMethod (com.facebook): a = GET, b = POST, c = DELETE.
package com.facebook;

public enum HttpMethod {
    a, b, c
}
