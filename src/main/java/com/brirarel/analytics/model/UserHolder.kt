/*
 * Declares one read-only user id that any implementing type must expose.
 */
package com.brirarel.analytics.model

interface UserHolder {
  val userId: Long
}
