/*
 * Supplies CcpaManager instances to the Dagger object graph. attach looks up, by key, the bindings
 * for the four constructor dependencies, getDependencies reports them so the graph can link them,
 * and get builds a CcpaManager from their values. attach must run before get, because the binding
 * fields stay null until it does.
 */
package com.telvalor.android.utility;

import com.telvalor.android.data.helper.UserHelper;
import com.telvalor.android.data.utility.ApiManager;
import com.telvalor.android.data.utility.LocaleManager;
import com.telvalor.android.data.utility.Logging;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code binding} for {@link CcpaManager}.
 */
public final class CcpaManager$$InjectAdapter extends Binding<CcpaManager> implements Provider<CcpaManager> {
	private Binding<Logging> logging;
	private Binding<UserHelper> userHelper;
	private Binding<ApiManager> apiManager;
	private Binding<LocaleManager> localeManager;

	public CcpaManager$$InjectAdapter() {
		// The true argument marks the binding as singleton, matching the @Singleton on
		// CcpaManager.
		super("com.telvalor.android.utility.CcpaManager", "members/com.telvalor.android.utility.CcpaManager", true, com.telvalor.android.utility.CcpaManager.class);
	}

	@Override
	@SuppressWarnings("unchecked")
	public void attach(Linker linker) {
		// CcpaManager.class is passed as the requester, so a failed lookup can name the class that
		// needed the dependency.
		logging = (Binding<Logging>) linker.requestBinding("com.telvalor.android.data.utility.Logging", com.telvalor.android.utility.CcpaManager.class, getClass().getClassLoader());
		userHelper = (Binding<UserHelper>) linker.requestBinding("com.telvalor.android.data.helper.UserHelper", com.telvalor.android.utility.CcpaManager.class, getClass().getClassLoader());
		apiManager = (Binding<ApiManager>) linker.requestBinding("com.telvalor.android.data.utility.ApiManager", com.telvalor.android.utility.CcpaManager.class, getClass().getClassLoader());
		localeManager = (Binding<LocaleManager>) linker.requestBinding("com.telvalor.android.data.utility.LocaleManager", com.telvalor.android.utility.CcpaManager.class, getClass().getClassLoader());
	}

	@Override
	public void getDependencies(Set<Binding<?>> injectableBindings, Set<Binding<?>> injectableStaticBindings) {
		injectableBindings.add(logging);
		injectableBindings.add(userHelper);
		injectableBindings.add(apiManager);
		injectableBindings.add(localeManager);
	}

	@Override
	public com.telvalor.android.utility.CcpaManager get() {
		// The arguments must follow the constructor's parameter order: logging, userHelper,
		// apiManager, localeManager.
		com.telvalor.android.utility.CcpaManager result = new com.telvalor.android.utility.CcpaManager(logging.get(), userHelper.get(), apiManager.get(), localeManager.get());
		return result;
	}
}
