package androidx.databinding;

/**
 * The mapper DataBindingUtil loads: it starts from the app module's mapper, and addMapper also adds
 * every mapper that one collects (the base adapters and the common module), so a layout id is
 * resolved by whichever module owns it.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  /**
   * Package-private, so only code in androidx.databinding, such as DataBindingUtil, can create it.
   */
  DataBinderMapperImpl() {
    addMapper(new ch.srg.srgplayer.DataBinderMapperImpl());
  }
}
