/*
 * Supplies Filtering objects to the dependency graph by delegating to
 * GdzModule.provideFilteringUtil with seven dependencies. create builds the factory from the
 * module and one Provider per dependency. get pulls a current value from each Provider and passes
 * them to the static provideFilteringUtil, which calls the module method and rejects a null
 * result. No instance is kept between calls, so each get asks the module again.
 */
package ru.lanvirio.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.lanvirio.data.dao.BookManager;
import ru.lanvirio.data.dao.GradeManager;
import ru.lanvirio.data.dao.PublisherManager;
import ru.lanvirio.data.dao.SeriesManager;
import ru.lanvirio.data.dao.SubjectManager;
import ru.lanvirio.data.dao.SubtypeManager;
import ru.lanvirio.ui.utils.Filtering;

public final class GdzModule_ProvideFilteringUtilFactory implements Factory<Filtering> {
  /**
   * The module instance whose provideFilteringUtil method actually builds the Filtering.
   */
  private final GdzModule module;

  private final Provider<GradeManager> gradeManagerProvider;

  private final Provider<SubjectManager> subjectManagerProvider;

  private final Provider<BookManager> bookManagerProvider;

  private final Provider<PublisherManager> publisherManagerProvider;

  private final Provider<SubtypeManager> subtypeManagerProvider;

  private final Provider<SeriesManager> seriesManagerProvider;

  private final Provider<Context> contextProvider;

  public GdzModule_ProvideFilteringUtilFactory(GdzModule module,
      Provider<GradeManager> gradeManagerProvider, Provider<SubjectManager> subjectManagerProvider,
      Provider<BookManager> bookManagerProvider,
      Provider<PublisherManager> publisherManagerProvider,
      Provider<SubtypeManager> subtypeManagerProvider,
      Provider<SeriesManager> seriesManagerProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.gradeManagerProvider = gradeManagerProvider;
    this.subjectManagerProvider = subjectManagerProvider;
    this.bookManagerProvider = bookManagerProvider;
    this.publisherManagerProvider = publisherManagerProvider;
    this.subtypeManagerProvider = subtypeManagerProvider;
    this.seriesManagerProvider = seriesManagerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public Filtering get() {
    // Arguments are evaluated left to right, so the providers are queried in the order grade,
    // subject, book, publisher, subtype, series, context before the module is called.
    return provideFilteringUtil(module, gradeManagerProvider.get(), subjectManagerProvider.get(), bookManagerProvider.get(), publisherManagerProvider.get(), subtypeManagerProvider.get(), seriesManagerProvider.get(), contextProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor; the providers are stored, not queried, so no
   * dependency is created until get runs.
   */
  public static GdzModule_ProvideFilteringUtilFactory create(GdzModule module,
      Provider<GradeManager> gradeManagerProvider, Provider<SubjectManager> subjectManagerProvider,
      Provider<BookManager> bookManagerProvider,
      Provider<PublisherManager> publisherManagerProvider,
      Provider<SubtypeManager> subtypeManagerProvider,
      Provider<SeriesManager> seriesManagerProvider, Provider<Context> contextProvider) {
    return new GdzModule_ProvideFilteringUtilFactory(module, gradeManagerProvider, subjectManagerProvider, bookManagerProvider, publisherManagerProvider, subtypeManagerProvider, seriesManagerProvider, contextProvider);
  }

  /**
   * Usable directly when the dependencies are already in hand; checkNotNullFromProvides throws
   * NullPointerException if the module method returns null.
   */
  public static Filtering provideFilteringUtil(GdzModule instance, GradeManager gradeManager,
      SubjectManager subjectManager, BookManager bookManager, PublisherManager publisherManager,
      SubtypeManager subtypeManager, SeriesManager seriesManager, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideFilteringUtil(gradeManager, subjectManager, bookManager, publisherManager, subtypeManager, seriesManager, context));
  }
}
