/*
 * Assembles the dependencies for the point-list map screen and gives the resulting presenter to a
 * PointListMapActivity. The Builder gathers a PointListMapView and an AppComponent, and
 * construction calls initialize, which links providers that read shared services from the
 * AppComponent. The model and presenter providers are memoized through DoubleCheck. As a result,
 * repeated injections through one component reuse one model and one presenter.
 */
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
	public Provider<RepositoryManager> repositoryManagerProvider;
	public Provider<Gson> gsonProvider;
	public Provider<Application> applicationProvider;
	public Provider<PointListMapModel> pointListMapModelProvider;
	public Provider<PointListMapView> viewProvider;
	public Provider<RxErrorHandler> rxErrorHandlerProvider;
	public Provider<AppImageLoader> imageLoaderProvider;
	public Provider<AppManager> appManagerProvider;
	public Provider<PointListMapPresenter> pointListMapPresenterProvider;
	
	/**
	 * Each call yields an independent Builder whose fields start as null.
	 */
	public static PointListMapComponent.Builder builder() {
		return new Builder();
	}
	
	@Override
	public void inject(PointListMapActivity activity) {
		// Discards the activity returned by the helper, since the interface's inject method
		// returns void.
		injectPointListMapActivity(activity);
	}
	
	/**
	 * Order matters: the factory create calls capture whichever provider objects the fields hold
	 * at that point. The model line therefore needs the repository, Gson and application providers
	 * assigned first, and the presenter line needs all six of its inputs.
	 */
	public final void initialize(AppComponent appComponent, PointListMapView view) {
		repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
		gsonProvider = new GsonProvider(appComponent);
		applicationProvider = new ApplicationProvider(appComponent);
		// Memoized, so the first PointListMapModel created is reused for every later presenter
		// request in this component.
		pointListMapModelProvider = DoubleCheck.provider(PointListMapModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
		// Supplies the exact view object given to the Builder on every request.
		viewProvider = InstanceFactory.create(view);
		rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
		imageLoaderProvider = new ImageLoaderProvider(appComponent);
		appManagerProvider = new AppManagerProvider(appComponent);
		// Nothing is constructed yet. The presenter and its model are created on the first get of
		// this provider.
		pointListMapPresenterProvider = DoubleCheck.provider(PointListMapPresenterFactory.create((Provider) pointListMapModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
	}
	
	public final PointListMapActivity injectPointListMapActivity(PointListMapActivity activity) {
		// Triggers creation of the presenter on first use. Later injections through the same
		// component receive that identical presenter.
		BaseActivityInjector.injectPresenter(activity, pointListMapPresenterProvider.get());
		return activity;
	}
	
	public DaggerPointListMapComponent(AppComponent appComponent, PointListMapView view) {
		// Relies on build() having already rejected a missing view or AppComponent.
		initialize(appComponent, view);
	}
	
	public static class AppManagerProvider implements Provider<AppManager> {
		public final AppComponent appComponent;
		
		public AppManagerProvider(AppComponent appComponent) {
			this.appComponent = appComponent;
		}
		
		@Override
		public AppManager get() {
			// No value is cached here, so each get consults the AppComponent. A null return fails
			// with NullPointerException carrying this message.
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
			// Same pattern as AppManagerProvider: each call delegates to the AppComponent and
			// rejects null.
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
	 * Keeps the view and AppComponent until build(). A later setter call overwrites an earlier
	 * value.
	 */
	public static final class Builder implements PointListMapComponent.Builder {
		public PointListMapView view;
		public AppComponent appComponent;
		
		public Builder() {}
		
		@Override
		public PointListMapComponent.Builder appComponent(AppComponent appComponent) {
			withAppComponent(appComponent);
			return this;
		}
		
		@Override
		public PointListMapComponent.Builder view(PointListMapView view) {
			// Routes through withView, so null is refused immediately rather than when build()
			// runs.
			withView(view);
			return this;
		}
		
		@Override
		public PointListMapComponent build() {
			// Checks the view first, then the AppComponent. If either is unset,
			// IllegalStateException is thrown instead of creating a component.
			Preconditions.checkBuilderRequirement(view, PointListMapView.class);
			Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
			return new DaggerPointListMapComponent(appComponent, view);
		}
		
		public Builder withAppComponent(AppComponent appComponent) {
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
