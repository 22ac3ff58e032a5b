/*
 * Extends Category with a mutable isSelect flag that starts as false.
 */
package com.dalrolix.app.http.res

class FrequentBuyIndicator : Category() {
    var isSelect = false
}
