/*
 * Dagger factory that builds a new change-password model on each get. The repository manager goes
 * to the model's constructor, and Gson and the Application are then set into fields. Each get asks
 * every provider again, so whether these parts are shared depends on the providers' own scopes.
 */
package unnamed;

import android.app.Application;

import com.google.gson.Gson;
import com.quaveno.net.mvp.model.ChangePasswordModel;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Makes the ChangePassword model with its repository manager, Gson and Application.
 */
public final class ChangePasswordModelFactory implements Factory<ChangePasswordModel> {
    private final Provider<RepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    private ChangePasswordModelFactory(Provider<RepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static ChangePasswordModelFactory create(Provider<RepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new ChangePasswordModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    @Override
    public ChangePasswordModel get() {
        // The fields are filled only after construction, so the model's constructor can't use gson
        // or appContext.
        ChangePasswordModel model = new ChangePasswordModel(repositoryManagerProvider.get());
        model.gson = gsonProvider.get();
        model.appContext = applicationProvider.get();
        return model;
    }
}
