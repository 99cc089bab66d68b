/*
 * Declares the entry point that fills a GeneralInformationFragment's injected fields.
 */
package ch.srg.srgplayer.view;

public interface GeneralInformationFragment_GeneratedInjector {
  void injectGeneralInformationFragment(GeneralInformationFragment generalInformationFragment);
}
