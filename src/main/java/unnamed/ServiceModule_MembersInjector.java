/*
 * Factory for ServiceModule2: each get call creates a new ServiceModule2, runs the stored field
 * injector on it through MembersInjectors, and returns the result.
 */
package unnamed;

import dagger.internal.MembersInjectors;
import dagger.internal.InstanceFactory;

public final class ServiceModule_MembersInjector implements dagger.internal.Factory<ServiceModule2> {
	/**
	 * True when Java assertions are off for this class; the static block sets it once from
	 * desiredAssertionStatus.
	 */
	private static boolean assertionsDisabled;
	private final FieldInjector<ServiceModule2> membersInjector;
	
	static{
		boolean disabled;
		if (!ServiceModule_MembersInjector.class.desiredAssertionStatus())
	       {
	         disabled = true;
	       }
	       else
	       {
	         disabled = false;
	       }
	       assertionsDisabled = disabled;
	 }

	private ServiceModule_MembersInjector(FieldInjector<ServiceModule2> memberInjector){
		// With assertions enabled, a null injector throws AssertionError; with them disabled, null
		// is accepted and stored.
		if ((assertionsDisabled) || (memberInjector != null))
	        this.membersInjector = memberInjector;
		else
			throw new AssertionError();
	 }
	

	
	public static dagger.internal.Factory<ServiceModule2> create(FieldInjector<ServiceModule2> injector){
		return new ServiceModule_MembersInjector(injector);}
	
	@Override
	public final ServiceModule2 get() {
		  return MembersInjectors.injectMembers(this.membersInjector, new ServiceModule2());
		}

	}
