/*
 * An empty class with no properties, so its instances hold no data.
 */
package com.dalrolix.app.model

class CouponFooter
