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
	public Provider<RepositoryHub> repositoryHubProvider;
	public Provider<Gson> jsonConverterProvider;
	public Provider<Application> applicationProvider;
	public Provider<ChangePasswordModel> changePasswordModelProvider;
	public Provider<ChangePasswordView> viewProvider;
	public Provider<RxErrorHandler> rxErrorHandlerProvider;
	public Provider<AppImageLoader> pictureLoaderProvider;
	public Provider<AppManagerHolder> activityStackProvider;
	public Provider<ChangePasswordPresenter> changePasswordPresenterProvider;
	
	public static ChangePasswordComponent.Builder builder() {
		return new Builder();
	}
	
	@Override
	public void inject(ChangePasswordActivity activity) {
		injectChangePasswordActivity(activity);
	}
	
	/**
	 * The model provider must be built before the presenter factory, which takes it as input.
	 * DoubleCheck makes the model and the presenter single instances for this component.
	 */
	public final void initialize(ActivityModule appComponent, ChangePasswordView view) {
		repositoryHubProvider = new RepositoryHubProvider(appComponent);
		jsonConverterProvider = new JsonConverterProvider(appComponent);
		applicationProvider = new ApplicationProvider(appComponent);
		changePasswordModelProvider = DoubleCheck.provider(ChangePasswordModelFactory.create(repositoryHubProvider, jsonConverterProvider, applicationProvider));
		// Wraps the view passed to the builder; every get returns that same instance.
		viewProvider = InstanceFactory.create(view);
		rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
		pictureLoaderProvider = new PictureLoaderProvider(appComponent);
		activityStackProvider = new ActivityStackProvider(appComponent);
		changePasswordPresenterProvider = DoubleCheck.provider(ChangePasswordPresenterFactory.create((Provider) changePasswordModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, pictureLoaderProvider, activityStackProvider));
	}
	
	public final ChangePasswordActivity injectChangePasswordActivity(ChangePasswordActivity activity) {
		// The presenter comes from a DoubleCheck provider, so repeated injects on this component
		// hand out the same presenter.
		BaseActivityInjector.injectPresenter(activity, changePasswordPresenterProvider.get());
		return activity;
	}
	
	/**
	 * Argument order is appComponent first, then view; build passes them this way.
	 */
	public DaggerChangePasswordComponent(ActivityModule appComponent, ChangePasswordView view) {
		initialize(appComponent, view);
	}
	
	/**
	 * Each get reads from appComponent again and throws NullPointerException if it returns null.
	 */
	public static class ActivityStackProvider implements Provider<AppManagerHolder> {
		public final ActivityModule appComponent;
		
		public ActivityStackProvider(ActivityModule appComponent) {
			this.appComponent = appComponent;
		}
		
		@Override
		public AppManagerHolder get() {
			AppManagerHolder activityStack = appComponent.appManager();
			Preconditions.checkNotNull(activityStack, "Cannot return null from a non-@Nullable component method");
			return activityStack;
		}
	}
	
	public static class PictureLoaderProvider implements Provider<AppImageLoader> {
		public final ActivityModule appComponent;
		
		public PictureLoaderProvider(ActivityModule appComponent) {
			this.appComponent = appComponent;
		}
		
		@Override
		public AppImageLoader get() {
			AppImageLoader pictureLoader = appComponent.imageLoader();
			Preconditions.checkNotNull(pictureLoader, "Cannot return null from a non-@Nullable component method");
			return pictureLoader;
		}
	}
	
	public static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
		public final ActivityModule appComponent;
		
		public RxErrorHandlerProvider(ActivityModule appComponent) {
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
		public final ActivityModule appComponent;
		
		public ApplicationProvider(ActivityModule appComponent) {
			this.appComponent = appComponent;
		}
		
		@Override
		public Application get() {
			Application application = appComponent.application();
			Preconditions.checkNotNull(application, "Cannot return null from a non-@Nullable component method");
			return application;
		}
	}
	
	public static class JsonConverterProvider implements Provider<Gson> {
		public final ActivityModule appComponent;
		
		public JsonConverterProvider(ActivityModule appComponent) {
			this.appComponent = appComponent;
		}
		
		@Override
		public Gson get() {
			Gson jsonConverter = appComponent.gson();
			Preconditions.checkNotNull(jsonConverter, "Cannot return null from a non-@Nullable component method");
			return jsonConverter;
		}
	}
	
	public static class RepositoryHubProvider implements Provider<RepositoryHub> {
		public final ActivityModule appComponent;
		
		public RepositoryHubProvider(ActivityModule appComponent) {
			this.appComponent = appComponent;
		}
		
		@Override
		public RepositoryHub get() {
			RepositoryHub repositoryHub = appComponent.repositoryManager();
			Preconditions.checkNotNull(repositoryHub, "Cannot return null from a non-@Nullable component method");
			return repositoryHub;
		}
	}
	
	public static final class Builder implements ChangePasswordComponent.Builder {
		public ChangePasswordView view;
		public ActivityModule appComponent;
		
		public Builder() {}
		
		@Override
		public ChangePasswordComponent.Builder appComponent(ActivityModule appComponent) {
			withAppComponent(appComponent);
			return this;
		}
		
		@Override
		public ChangePasswordComponent.Builder repository(ChangePasswordView repository) {
			withView(repository);
			return this;
		}
		
		@Override
		public ChangePasswordComponent build() {
			// Both the view and appComponent must be set; otherwise build throws
			// IllegalStateException.
			Preconditions.checkBuilderRequirement(view, ChangePasswordView.class);
			Preconditions.checkBuilderRequirement(appComponent, ActivityModule.class);
			return new DaggerChangePasswordComponent(appComponent, view);
		}
		
		public Builder withAppComponent(ActivityModule appComponent) {
			// A null argument throws NullPointerException here rather than at build time.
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
