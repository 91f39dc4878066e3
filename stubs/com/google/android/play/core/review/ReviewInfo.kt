// Stand-in for the unserved Play in-app review (com.google.android.play:review): the token a review
// flow is launched with. Written from the project's caller (ui/home/HomeFragment).
package com.google.android.play.core.review

class ReviewInfo internal constructor()
