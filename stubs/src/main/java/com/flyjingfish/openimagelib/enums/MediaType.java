// Stand-in for OpenImageLib's media kind enum (OpenImageLib is not served by the registry).
package com.flyjingfish.openimagelib.enums;

public enum MediaType { NONE, IMAGE, VIDEO }
