/*
 * Supplies DynamicYieldManager instances to the Dagger object graph. attach resolves the seven
 * constructor dependencies by key, getDependencies adds each of them to the injectable set so the
 * graph links them first, and get calls the constructor with their current values. Since get
 * dereferences every binding field, attach has to have run first. No static injection is involved,
 * so the static set is left untouched.
 */
package com.telvalor.android.utility;

import android.content.Context;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.telvalor.android.models.jackson.internal.Configuration;
import com.telvalor.android.data.utility.ApiManager;
import com.telvalor.android.data.utility.LocaleManager;
import com.telvalor.android.data.utility.Logging;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;
import java.util.concurrent.Executor;

import javax.inject.Provider;

/**
 * A {@code binding} for {@link DynamicYieldManager}.
 */
public final class DynamicYieldManager$$InjectAdapter extends Binding<DynamicYieldManager> implements Provider<DynamicYieldManager> {
	private Binding<Executor> backgroundExecutor;
	private Binding<Context> context;
	private Binding<LocaleManager> localeManager;
	private Binding<ApiManager> apiManager;
	private Binding<ObjectMapper> objectMapper;
	private Binding<Logging> logging;
	private Binding<Configuration> configuration;

	public DynamicYieldManager$$InjectAdapter() {
		// The true argument marks the binding as singleton, matching the @Singleton on
		// DynamicYieldManager.
		super("com.telvalor.android.utility.DynamicYieldManager", "members/com.telvalor.android.utility.DynamicYieldManager", true, com.telvalor.android.utility.DynamicYieldManager.class);
	}

	@Override
	@SuppressWarnings("unchecked")
	public void attach(Linker linker) {
		// The key carries the @Named("background") qualifier so it matches the constructor
		// parameter. A plain java.util.concurrent.Executor key would name a different binding.
		backgroundExecutor = (Binding<Executor>) linker.requestBinding("@javax.inject.Named(value=background)/java.util.concurrent.Executor", com.telvalor.android.utility.DynamicYieldManager.class, getClass().getClassLoader());
		// The Context resolved here is only read by the constructor, to open the shared
		// preferences that hold the persistent user ID.
		context = (Binding<Context>) linker.requestBinding("android.content.Context", com.telvalor.android.utility.DynamicYieldManager.class, getClass().getClassLoader());
		localeManager = (Binding<LocaleManager>) linker.requestBinding("com.telvalor.android.data.utility.LocaleManager", com.telvalor.android.utility.DynamicYieldManager.class, getClass().getClassLoader());
		apiManager = (Binding<ApiManager>) linker.requestBinding("com.telvalor.android.data.utility.ApiManager", com.telvalor.android.utility.DynamicYieldManager.class, getClass().getClassLoader());
		objectMapper = (Binding<ObjectMapper>) linker.requestBinding("com.fasterxml.jackson.databind.ObjectMapper", com.telvalor.android.utility.DynamicYieldManager.class, getClass().getClassLoader());
		logging = (Binding<Logging>) linker.requestBinding("com.telvalor.android.data.utility.Logging", com.telvalor.android.utility.DynamicYieldManager.class, getClass().getClassLoader());
		configuration = (Binding<Configuration>) linker.requestBinding("com.telvalor.android.models.jackson.internal.Configuration", com.telvalor.android.utility.DynamicYieldManager.class, getClass().getClassLoader());
	}

	@Override
	public void getDependencies(Set<Binding<?>> injectableBindings, Set<Binding<?>> injectableStaticBindings) {
		injectableBindings.add(backgroundExecutor);
		injectableBindings.add(context);
		injectableBindings.add(localeManager);
		injectableBindings.add(apiManager);
		injectableBindings.add(objectMapper);
		injectableBindings.add(logging);
		injectableBindings.add(configuration);
	}

	@Override
	public com.telvalor.android.utility.DynamicYieldManager get() {
		// The arguments must follow the constructor's parameter order: executor, context, locale
		// manager, API manager, object mapper, logging, configuration.
		com.telvalor.android.utility.DynamicYieldManager result = new com.telvalor.android.utility.DynamicYieldManager(backgroundExecutor.get(), context.get(), localeManager.get(), apiManager.get(), objectMapper.get(), logging.get(), configuration.get());
		return result;
	}
}
