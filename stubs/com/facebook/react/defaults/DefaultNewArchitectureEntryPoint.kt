// Stand-in for React Native's DefaultNewArchitectureEntryPoint: the app is built with the new
// architecture on.
package com.facebook.react.defaults

object DefaultNewArchitectureEntryPoint {
  val fabricEnabled: Boolean = true
}
