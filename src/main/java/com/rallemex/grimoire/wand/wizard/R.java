package com.rallemex.grimoire.wand.wizard;

public final class R {
  private R() {
  }
}
