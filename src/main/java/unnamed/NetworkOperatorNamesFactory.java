package unnamed;

public final class NetworkOperatorNamesFactory implements sr {
  private final NetworkOperatorNamesModule module;

  private NetworkOperatorNamesFactory(NetworkOperatorNamesModule module) {
    assert module != null;
    this.module = module;
  }

  public static sr<NetworkOperatorNames> create(NetworkOperatorNamesModule module) {
    return new NetworkOperatorNamesFactory(module);
  }

  /**
   * Each call returns a new NetworkOperatorNames on the module's resources.
   */
  @Override
  public NetworkOperatorNames a() {
    return st.a(
        new NetworkOperatorNames(module.resources),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
