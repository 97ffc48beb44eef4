package unnamed;

import android.app.Application;

import com.google.gson.Gson;

import com.quaveno.net.mvp.model.PointListMapModel;
import com.quaveno.net.mvp.presenter.PointListMapPresenter;
import com.quaveno.net.mvp.ui.activity.PointListMapActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerPointListMapComponent implements PointListMapComponent {
	public Provider<RepositoryHub> repositoryHubProvider;
	public Provider<Gson> jsonConverterProvider;
	public Provider<Application> applicationProvider;
	public Provider<PointListMapModel> pointListMapModelProvider;
	public Provider<PointListMapView> viewProvider;
	public Provider<RxErrorHandler> rxErrorHandlerProvider;
	public Provider<AppImageLoader> pictureLoaderProvider;
	public Provider<AppManagerHolder> activityStackProvider;
	public Provider<PointListMapPresenter> pointListMapPresenterProvider;
	
	public static PointListMapComponent.Builder builder() {
		return new Builder();
	}
	
	@Override
	public void inject(PointListMapActivity activity) {
		injectPointListMapActivity(activity);
	}
	
	/**
	 * The model provider is created before the presenter factory that consumes it. DoubleCheck
	 * keeps one model and one presenter per component.
	 */
	public final void initialize(ActivityModule appComponent, PointListMapView view) {
		repositoryHubProvider = new RepositoryHubProvider(appComponent);
		jsonConverterProvider = new JsonConverterProvider(appComponent);
		applicationProvider = new ApplicationProvider(appComponent);
		pointListMapModelProvider = DoubleCheck.provider(PointListMapModelFactory.create(repositoryHubProvider, jsonConverterProvider, applicationProvider));
		// Wraps the view given to the builder; get always returns that instance.
		viewProvider = InstanceFactory.create(view);
		rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
		pictureLoaderProvider = new PictureLoaderProvider(appComponent);
		activityStackProvider = new ActivityStackProvider(appComponent);
		pointListMapPresenterProvider = DoubleCheck.provider(PointListMapPresenterFactory.create((Provider) pointListMapModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, pictureLoaderProvider, activityStackProvider));
	}
	
	public final PointListMapActivity injectPointListMapActivity(PointListMapActivity activity) {
		// A DoubleCheck provider backs this, so every inject on this component receives the same
		// presenter.
		BaseActivityInjector.injectPresenter(activity, pointListMapPresenterProvider.get());
		return activity;
	}
	
	/**
	 * appComponent comes first and view second, matching the call in build.
	 */
	public DaggerPointListMapComponent(ActivityModule appComponent, PointListMapView view) {
		initialize(appComponent, view);
	}
	
	/**
	 * Each get asks appComponent again; a null result throws NullPointerException.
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
	
	public static final class Builder implements PointListMapComponent.Builder {
		public PointListMapView view;
		public ActivityModule appComponent;
		
		public Builder() {}
		
		@Override
		public PointListMapComponent.Builder appComponent(ActivityModule appComponent) {
			withAppComponent(appComponent);
			return this;
		}
		
		@Override
		public PointListMapComponent.Builder repository(PointListMapView repository) {
			withView(repository);
			return this;
		}
		
		@Override
		public PointListMapComponent build() {
			// Both fields must be set before build; a missing one throws IllegalStateException.
			Preconditions.checkBuilderRequirement(view, PointListMapView.class);
			Preconditions.checkBuilderRequirement(appComponent, ActivityModule.class);
			return new DaggerPointListMapComponent(appComponent, view);
		}
		
		public Builder withAppComponent(ActivityModule appComponent) {
			// Rejects null immediately with NullPointerException.
			Preconditions.checkNotNull(appComponent);
			this.appComponent = appComponent;
			return this;
		}
		
		public Builder withView(PointListMapView view) {
			Preconditions.checkNotNull(view);
			this.view = view;
			return this;
		}
	}
}
