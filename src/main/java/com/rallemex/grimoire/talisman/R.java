package com.rallemex.grimoire.talisman;

public final class R {
  private R() {
  }
}
