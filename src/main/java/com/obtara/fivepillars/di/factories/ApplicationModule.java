/*
 * Supplies the app-wide objects of the dependency graph: platform handles taken from the
 * application, interface-to-implementation bindings for task execution, repositories and audio, a
 * session controller, and two Retrofit clients for the game server. Every Context-taking method
 * receives the Context that provideContext returns, so what is built here hangs off the
 * application rather than an Activity. Both network methods build their own OkHttp client and
 * Jackson mapper with the same JSON settings and base URL. provideRemoteService also takes an
 * AuthApi, the type provideHttpApi returns, and hands it to the token authenticator.
 */
package com.obtara.fivepillars.di.factories;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.preference.PreferenceManager;

import com.facebook.stetho.okhttp3.StethoInterceptor;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.module.SimpleModule;
import com.obtara.fivepillars.data.SettingsAdapter;
import com.obtara.fivepillars.data.executor.BackgroundExecutor;
import com.obtara.fivepillars.data.local.prefs.AuthPrefs;
import com.obtara.fivepillars.data.local.prefs.UserPrefs;
import com.obtara.fivepillars.data.remote.api.AuthApi;
import com.obtara.fivepillars.data.remote.api.GameApi;
import com.obtara.fivepillars.data.remote.auth.TokenAuthenticator;
import com.obtara.fivepillars.data.remote.deserializers.DateTimeDeserializer;
import com.obtara.fivepillars.data.remote.interceptors.AuthInterceptor;
import com.obtara.fivepillars.data.remote.serializers.DateTimeSerializer;
import com.obtara.fivepillars.data.repository2.BaseRepository;
import com.obtara.fivepillars.data.repository2.BoardListRepository;
import com.obtara.fivepillars.data.repository2.BoardRepository;
import com.obtara.fivepillars.data.repository2.PictureRepository;
import com.obtara.fivepillars.data2.FlagStore;
import com.obtara.fivepillars.data.tasks.ResultProvider;
import com.obtara.fivepillars.data.tasks.TaskExecutor;
import com.obtara.fivepillars.playback.PlaybackController;
import com.obtara.fivepillars.data.repository.ContentRepository;
import com.obtara.fivepillars.data.repository.CredentialRepository;
import com.obtara.fivepillars.data.repository.PrayerRepository;
import com.obtara.fivepillars.data.repository.Repository;
import com.obtara.fivepillars.data.session.SessionController;
import com.obtara.fivepillars.data.session.UserSource;
import com.obtara.fivepillars.infrastructure.audio.SoundPlayer;
import com.obtara.fivepillars.infrastructure.social.ConnectivityMonitor;
import com.obtara.fivepillars.infrastructure.social.OpponentRelay;
import com.obtara.fivepillars.ui.ComponentProvider;
import com.obtara.fivepillars.ui.app.AndroidApplication;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import org.joda.time.DateTime;
import retrofit2.Retrofit;
import retrofit2.converter.jackson.JacksonConverterFactory;

public class ApplicationModule {

    /**
     * The application passed in at construction. It is held for the module's whole lifetime and
     * handed out as the Context.
     */
    private final AndroidApplication context;

	public ApplicationModule(AndroidApplication context) {
		this.context = context;
	}

	// CONTEXT PROVIDERS, PLATFORM SPECIFIC
	Context provideContext() {
		return context;
	}

	/**
	 * Each call meets a SessionController request with a new ConnectivityMonitor built on the
	 * given Context. Nothing here caches it.
	 */
	SessionController provideSessionController(Context context) {
		return new ConnectivityMonitor(context);
	}

	SharedPreferences providePreferences(Context context){
		return PreferenceManager.getDefaultSharedPreferences(context); // return default shared preferences
	}

	/**
	 * The AssetManager of the given Context, for reading files bundled in the app's assets.
	 */
	AssetManager provideAssets(Context context) {
		return context.getAssets();
	}

	// TASK EXECUTION AND PERSISTENCE
	TaskExecutor bindTaskExecutor(BackgroundExecutor executor) {
		// This and the other bind methods return the same instance they receive, so callers get
		// that implementation typed as the interface. The implementation itself is not constructed
		// here.
		return executor;
	}
	ResultProvider bindResultProvider(ComponentProvider uiThread) {
		return uiThread;
	}
	FlagStore bindFlagStore(SettingsAdapter settings) {
		return settings;
	}

	// REPOSITORIES
	Repository bindRepository(BaseRepository repository) {
		return repository;
	}
	/**
	 * The pairings are CredentialRepository to BoardListRepository, PrayerRepository to
	 * BoardRepository and ContentRepository to PictureRepository. Go by these pairings, not the
	 * names, when tracing where a repository's calls end up.
	 */
	CredentialRepository bindCredentialRepository(BoardListRepository repository) {
		return repository;
	}
	PrayerRepository bindPrayerRepository(BoardRepository repository) {
		return repository;
	}
	ContentRepository bindContentRepository(PictureRepository repository) {
		return repository;
	}


	// NETWORK API PROVIDERS
	// The game server's base URL, for both clients; the system property fivepillars.api.url overrides it.
	static String apiBaseUrl() {
		// Retrofit's baseUrl rejects a URL whose path does not end in "/", so an override must
		// keep the trailing slash. The property is read once for each client built.
		return System.getProperty("fivepillars.api.url", "https://api.quizapp.example/api/");
	}

	/**
	 * Builds the AuthApi client. It has no authenticator, uses OkHttp's default timeouts and has
	 * only Retrofit's built-in call adapters.
	 */
	AuthApi provideHttpApi() {

		OkHttpClient.Builder client = new OkHttpClient.Builder();
		// Asks the API for JSON on every request
		client.addInterceptor(chain -> {
			// newBuilder copies the outgoing request. header() then replaces any Accept value the
			// API interface set rather than adding a second one.
			Request.Builder request = chain.request().newBuilder();
			request.header("Accept", "application/json");
			return chain.proceed(request.build());
		});
		// Application interceptors run in the order added, so Stetho sees the request with the
		// Accept header already set.
		client.interceptors().add(new StethoInterceptor());

		SimpleModule dtModule = new SimpleModule();
		// This serializer/deserializer pair decides how Joda DateTime fields are written to and
		// read from JSON for this client.
		dtModule.addDeserializer(DateTime.class, new DateTimeDeserializer());
		dtModule.addSerializer(DateTime.class, new DateTimeSerializer());

		ObjectMapper om = new ObjectMapper();
		// Each JSON body must be a one-key object that wraps the payload under the target type's
		// root name (its @JsonRootName, else its simple class name). Without that wrapper,
		// deserialization throws.
		om.configure(DeserializationFeature.UNWRAP_ROOT_VALUE, true);
		// Fields the model class lacks are skipped instead of throwing, so extra server fields do
		// not break parsing.
		om.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
		// A value of "" for an object-typed field becomes null instead of a parse error.
		om.enable(DeserializationFeature.ACCEPT_EMPTY_STRING_AS_NULL_OBJECT);
		om.registerModule(dtModule);

		Retrofit retrofit = new Retrofit.Builder()
				.client(client.build())
				.baseUrl(apiBaseUrl())
				.addConverterFactory(JacksonConverterFactory.create(om))
				.build();

		return retrofit.create(AuthApi.class);
	}

	/**
	 * Builds the GameApi client. Every request passes through AuthInterceptor. When a response
	 * comes back 401, OkHttp calls the TokenAuthenticator and retries with the request it returns,
	 * or gives up if it returns null.
	 */
	GameApi provideRemoteService(AuthApi service, AuthPrefs authState, UserPrefs prefs) {

		OkHttpClient.Builder client = new OkHttpClient.Builder();
		// Connect and read are set to 60 seconds, against OkHttp's 10-second defaults on the auth
		// client. The write timeout stays at the default.
		client.readTimeout(60, TimeUnit.SECONDS);
		client.connectTimeout(60, TimeUnit.SECONDS);

		AuthInterceptor authInterceptor = new AuthInterceptor(authState);
		TokenAuthenticator tokenAuthenticator = new TokenAuthenticator(service, authState, prefs);

		client.interceptors().add(authInterceptor);
		client.authenticator(tokenAuthenticator);
		// Stetho is added after AuthInterceptor, so it sees requests as AuthInterceptor passes
		// them on.
		client.interceptors().add(new StethoInterceptor());

		// These are the same mapper settings as in provideHttpApi. Change both together, or the
		// two clients will read the same JSON differently.
		SimpleModule dtModule = new SimpleModule();
		dtModule.addDeserializer(DateTime.class, new DateTimeDeserializer());
		dtModule.addSerializer(DateTime.class, new DateTimeSerializer());

		ObjectMapper om = new ObjectMapper();
		om.configure(DeserializationFeature.UNWRAP_ROOT_VALUE, true);
		om.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
		om.enable(DeserializationFeature.ACCEPT_EMPTY_STRING_AS_NULL_OBJECT);
		om.registerModule(dtModule);

		// Unlike the auth client, this one adds the RxJava 1 call adapter, so GameApi methods may
		// return Observable types as well as Call.
		Retrofit retrofit = new Retrofit.Builder()
				.client(client.build())
				.baseUrl(apiBaseUrl())
				.addConverterFactory(JacksonConverterFactory.create(om))
				.addCallAdapterFactory(retrofit2.adapter.rxjava.RxJavaCallAdapterFactory.create())
				.build();

		return retrofit.create(GameApi.class);
	}

	// AUDIO PLAYER
	PlaybackController bindPlaybackController(SoundPlayer player) {
		return player;
	}

	// OPPONENT MANAGER
	UserSource provideUserSource() {
		// Returns a new OpponentRelay on every call, built with no Context or other inputs.
		return new OpponentRelay();
	}
}
