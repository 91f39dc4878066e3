package com.rallemex.grimoire.talisman.seal;

public final class R {
  private R() {
  }
}
