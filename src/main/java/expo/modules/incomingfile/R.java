package expo.modules.incomingfile;

public final class R {
  private R() {}
}
