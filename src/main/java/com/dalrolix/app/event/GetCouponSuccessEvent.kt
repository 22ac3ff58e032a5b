/*
 * Declares an empty class with no fields, so only its type carries meaning.
 */
package com.dalrolix.app.event

class GetCouponSuccessEvent
