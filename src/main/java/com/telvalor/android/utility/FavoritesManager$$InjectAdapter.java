/*
 * Provides FavoritesManager to the Dagger object graph. attach looks up the UserManager binding by
 * key, getDependencies reports it, and get constructs a FavoritesManager from its value, which
 * means attach must run before get.
 */
package com.telvalor.android.utility;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code binding} for {@link FavoritesManager}.
 */
public final class FavoritesManager$$InjectAdapter extends Binding<FavoritesManager> implements Provider<FavoritesManager> {
	private Binding<UserManager> userManager;

	public FavoritesManager$$InjectAdapter() {
		// The true argument marks the binding as singleton, matching the @Singleton on
		// FavoritesManager.
		super("com.telvalor.android.utility.FavoritesManager", "members/com.telvalor.android.utility.FavoritesManager", true, com.telvalor.android.utility.FavoritesManager.class);
	}

	@Override
	@SuppressWarnings("unchecked")
	public void attach(Linker linker) {
		userManager = (Binding<UserManager>) linker.requestBinding("com.telvalor.android.utility.UserManager", com.telvalor.android.utility.FavoritesManager.class, getClass().getClassLoader());
	}

	@Override
	public void getDependencies(Set<Binding<?>> injectableBindings, Set<Binding<?>> injectableStaticBindings) {
		injectableBindings.add(userManager);
	}

	@Override
	public com.telvalor.android.utility.FavoritesManager get() {
		com.telvalor.android.utility.FavoritesManager result = new com.telvalor.android.utility.FavoritesManager(userManager.get());
		return result;
	}
}
