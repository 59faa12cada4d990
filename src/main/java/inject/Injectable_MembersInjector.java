/*
 * Fills an Injectable through Dagger's MembersInjector contract. Each injectMembers call asks the
 * provider for an EventTracker and hands it to the instance's setEventTracker.
 */
package inject;

import core.EventTracker;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes"})
public final class Injectable_MembersInjector implements MembersInjector<Injectable> {
  private final Provider<EventTracker> eventTrackerProvider;

  public Injectable_MembersInjector(Provider<EventTracker> eventTrackerProvider) {
    this.eventTrackerProvider = eventTrackerProvider;
  }

  public static MembersInjector<Injectable> create(Provider<EventTracker> eventTrackerProvider) {
    return new Injectable_MembersInjector(eventTrackerProvider);
  }

  @Override
  public void injectMembers(Injectable instance) {
    injectEventTracker(instance, eventTrackerProvider.get());
  }

  // The static form sets an EventTracker already in hand without going through a provider.
  public static void injectEventTracker(Injectable instance, EventTracker eventTracker) {
    instance.setEventTracker(eventTracker);
  }
}
