/*
 * Builds the object graph for the change-password screen and puts its presenter into a
 * ChangePasswordActivity. The Builder collects a ChangePasswordView and an AppComponent, then the
 * constructor runs initialize to wire the providers, and inject later pulls the presenter from
 * them. Shared services are read from the AppComponent through small delegating providers. The
 * model and presenter are wrapped in DoubleCheck, so each component instance creates each of them
 * at most once.
 */
package unnamed;

import android.app.Application;

import com.google.gson.Gson;

import com.quaveno.net.mvp.model.ChangePasswordModel;
import com.quaveno.net.mvp.presenter.ChangePasswordPresenter;
import com.quaveno.net.mvp.ui.activity.ChangePasswordActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerChangePasswordComponent implements ChangePasswordComponent {
	public Provider<RepositoryManager> repositoryManagerProvider;
	public Provider<Gson> gsonProvider;
	public Provider<Application> applicationProvider;
	public Provider<ChangePasswordModel> changePasswordModelProvider;
	public Provider<ChangePasswordView> viewProvider;
	public Provider<RxErrorHandler> rxErrorHandlerProvider;
	public Provider<AppImageLoader> imageLoaderProvider;
	public Provider<AppManager> appManagerProvider;
	public Provider<ChangePasswordPresenter> changePasswordPresenterProvider;
	
	/**
	 * Returns a new Builder on each call, so separate builders never share their view or
	 * AppComponent.
	 */
	public static ChangePasswordComponent.Builder builder() {
		return new Builder();
	}
	
	@Override
	public void inject(ChangePasswordActivity activity) {
		// The helper returns the same activity, and that result is dropped here because the
		// interface method returns void.
		injectChangePasswordActivity(activity);
	}
	
	/**
	 * The assignments run in dependency order. Each factory create call captures the provider
	 * fields as they are at that moment. Moving the model line above the repository, Gson or
	 * application lines, or the presenter line above any of its six inputs, would pass a null
	 * provider to the factory.
	 */
	public final void initialize(AppComponent appComponent, ChangePasswordView view) {
		repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
		gsonProvider = new GsonProvider(appComponent);
		applicationProvider = new ApplicationProvider(appComponent);
		// DoubleCheck caches the first model it builds, so every presenter request inside this
		// component shares one ChangePasswordModel.
		changePasswordModelProvider = DoubleCheck.provider(ChangePasswordModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
		// The view is already non-null from the Builder, and every get on this provider returns
		// that same object.
		viewProvider = InstanceFactory.create(view);
		rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
		imageLoaderProvider = new ImageLoaderProvider(appComponent);
		appManagerProvider = new AppManagerProvider(appComponent);
		// The presenter depends on the cached model provider, so the model is not built here but
		// on the first presenter request.
		changePasswordPresenterProvider = DoubleCheck.provider(ChangePasswordPresenterFactory.create((Provider) changePasswordModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
	}
	
	public final ChangePasswordActivity injectChangePasswordActivity(ChangePasswordActivity activity) {
		// The first get builds the presenter and its model. Injecting a second activity through
		// this component gives it the same presenter instance.
		BaseActivityInjector.injectPresenter(activity, changePasswordPresenterProvider.get());
		return activity;
	}
	
	/**
	 * Expects non-null arguments, which build() checks before it calls this constructor.
	 */
	public DaggerChangePasswordComponent(AppComponent appComponent, ChangePasswordView view) {
		initialize(appComponent, view);
	}
	
	public static class AppManagerProvider implements Provider<AppManager> {
		public final AppComponent appComponent;
		
		public AppManagerProvider(AppComponent appComponent) {
			this.appComponent = appComponent;
		}
		
		@Override
		public AppManager get() {
			// Each get asks the AppComponent again instead of caching, so the parent decides
			// whether the AppManager is shared. A null result throws NullPointerException with
			// this message.
			AppManager appManager = appComponent.appManager();
			Preconditions.checkNotNull(appManager, "Cannot return null from a non-@Nullable component method");
			return appManager;
		}
	}
	
	public static class ImageLoaderProvider implements Provider<AppImageLoader> {
		public final AppComponent appComponent;
		
		public ImageLoaderProvider(AppComponent appComponent) {
			this.appComponent = appComponent;
		}
		
		@Override
		public AppImageLoader get() {
			// Delegates like AppManagerProvider: there is no local caching, and a null result is
			// rejected.
			AppImageLoader imageLoader = appComponent.imageLoader();
			Preconditions.checkNotNull(imageLoader, "Cannot return null from a non-@Nullable component method");
			return imageLoader;
		}
	}
	
	public static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
		public final AppComponent appComponent;
		
		public RxErrorHandlerProvider(AppComponent appComponent) {
			this.appComponent = appComponent;
		}
		
		@Override
		public RxErrorHandler get() {
			RxErrorHandler handler = appComponent.rxErrorHandler();
			Preconditions.checkNotNull(handler, "Cannot return null from a non-@Nullable component method");
			return handler;
		}
	}
	
	public static class ApplicationProvider implements Provider<Application> {
		public final AppComponent appComponent;
		
		public ApplicationProvider(AppComponent appComponent) {
			this.appComponent = appComponent;
		}
		
		@Override
		public Application get() {
			Application application = appComponent.application();
			Preconditions.checkNotNull(application, "Cannot return null from a non-@Nullable component method");
			return application;
		}
	}
	
	public static class GsonProvider implements Provider<Gson> {
		public final AppComponent appComponent;
		
		public GsonProvider(AppComponent appComponent) {
			this.appComponent = appComponent;
		}
		
		@Override
		public Gson get() {
			Gson gson = appComponent.gson();
			Preconditions.checkNotNull(gson, "Cannot return null from a non-@Nullable component method");
			return gson;
		}
	}
	
	public static class RepositoryManagerProvider implements Provider<RepositoryManager> {
		public final AppComponent appComponent;
		
		public RepositoryManagerProvider(AppComponent appComponent) {
			this.appComponent = appComponent;
		}
		
		@Override
		public RepositoryManager get() {
			RepositoryManager repositoryManager = appComponent.repositoryManager();
			Preconditions.checkNotNull(repositoryManager, "Cannot return null from a non-@Nullable component method");
			return repositoryManager;
		}
	}
	
	/**
	 * Holds the two required inputs until build(). Both fields start as null, and setting one
	 * twice keeps the last value.
	 */
	public static final class Builder implements ChangePasswordComponent.Builder {
		public ChangePasswordView view;
		public AppComponent appComponent;
		
		public Builder() {}
		
		@Override
		public ChangePasswordComponent.Builder appComponent(AppComponent appComponent) {
			// Delegates to withAppComponent, so a null argument fails at once instead of at
			// build().
			withAppComponent(appComponent);
			return this;
		}
		
		@Override
		public ChangePasswordComponent.Builder view(ChangePasswordView view) {
			withView(view);
			return this;
		}
		
		@Override
		public ChangePasswordComponent build() {
			// The view is checked before the AppComponent, so a builder missing both reports the
			// view first. Either one missing throws IllegalStateException and no component is
			// built.
			Preconditions.checkBuilderRequirement(view, ChangePasswordView.class);
			Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
			return new DaggerChangePasswordComponent(appComponent, view);
		}
		
		public Builder withAppComponent(AppComponent appComponent) {
			Preconditions.checkNotNull(appComponent);
			this.appComponent = appComponent;
			return this;
		}
		
		public Builder withView(ChangePasswordView view) {
			Preconditions.checkNotNull(view);
			this.view = view;
			return this;
		}
	}
}
