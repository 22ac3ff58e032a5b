/*
 * Gives every item at any position the single layout it holds.
 */
package com.dalrolix.app.ui.home.search

class RecommendSearchAddTypeLayout2(private val layout: Int) : (Any, Int) -> Int {
  override fun invoke(model: Any, position: Int): Int {
    return layout
  }
}
