/*
 * Backs ContentRepository with UserService calls for the user profile, picture, statistics and
 * sign-in, and keeps the results in local prefs. The methods that return Details share one
 * pattern: map the server's user to an entity, store it in UserPrefs, then read it back and map it
 * to Details. The sign-in calls first save the returned auth token in AuthPrefs.
 */
package com.obtara.fivepillars.data.repository2;

import com.obtara.fivepillars.data.local.config.ConfigConstants;
import com.obtara.fivepillars.data.local.prefs.AuthPrefs;
import com.obtara.fivepillars.data.local.prefs.UserPrefs;
import com.obtara.fivepillars.data.mapper.ProfileMapper;
import com.obtara.fivepillars.data.mapper.UserEntityMapper;
import com.obtara.fivepillars.data.mapper.UserJsonMapper;
import com.obtara.fivepillars.data.remote.service.UserService;
import com.obtara.fivepillars.data.model.Details;
import com.obtara.fivepillars.data.model.Group;
import com.obtara.fivepillars.data.repository.ContentRepository;

import java.io.File;

/**
 * Implementation of {@link ContentRepository} API.
 */
public class PictureRepository extends BaseRepository implements ContentRepository {

    /**
     * authPrefs receives the auth token; userPrefs receives the user and the avatar.
     */
    final AuthPrefs authPrefs;
    final UserPrefs userPrefs;
    /**
     * Same object the base class holds as its config constants.
     */
    private final ConfigConstants cache;
    /**
     * Typed UserService reference to the service that is also passed to the base class.
     */
    private final UserService remoteSource;
    final UserEntityMapper userEntityMapper;
    final UserJsonMapper userJsonMapper;
    private final ProfileMapper profileMapper;

    /**
     * Argument order differs from the base constructor: AuthPrefs sits second, so callers must
     * pass it between the user prefs and the config.
     */
    PictureRepository(UserPrefs dataSource,
                      AuthPrefs authPrefs,
                      ConfigConstants localSource,
                      UserService remoteSource,
                      UserEntityMapper userEntityMapper,
                      UserJsonMapper userJsonMapper,
                      ProfileMapper profileMapper) {
        super(dataSource, localSource, remoteSource);
        this.authPrefs = authPrefs;
        this.userPrefs = dataSource;
        this.cache = localSource;
        this.remoteSource = remoteSource;
        this.userEntityMapper = userEntityMapper;
        this.userJsonMapper = userJsonMapper;
        this.profileMapper = profileMapper;
    }

    // Emits the stored user first, then the one refreshed from the server.
    @Override
    public rx.Observable<Details> fetchUser() {
        // The stored user is read and mapped when fetchUser is called, not on subscription, so an
        // exception there escapes fetchUser itself. onErrorResumeNext swallows errors from the
        // server call or its mapping, and the stream ends normally after the cached value.
        return rx.Observable.concat(rx.Observable.just(userEntityMapper.toDomain(userPrefs.getUser())),
                remoteSource.getMyInfo()
                        .map(user -> userJsonMapper.toEntity(user.getUser()))
                        .map(user -> {
                            userPrefs.setUser(user);
                            return userEntityMapper.toDomain(userPrefs.getUser());
                        }))
                .onErrorResumeNext(rx.Observable.empty());
    }

    @Override
    public rx.Observable<Details> updateProfile(Details user) {
        // The outgoing user is converted to JSON when updateProfile is called; the response user
        // then goes through the same store-and-read-back path as fetchUser.
        return remoteSource.updateProfile(userJsonMapper.toJsonModel(user))
                .map(u -> userJsonMapper.toEntity(u.getUser()))
                .map(u -> {
                    userPrefs.setUser(u);
                    return userEntityMapper.toDomain(userPrefs.getUser());
                });
    }

    @Override
    public rx.Observable<Void> uploadPicture(File file) {
        // The returned picture code is stored as the avatar and nothing is emitted, so subscribers
        // see only completion or an error.
        return remoteSource.uploadPicture(file).flatMap(picture -> {
            userPrefs.setAvatar(picture.getPictureCode());
            return rx.Observable.empty();
        });
    }

    @Override
    public rx.Observable<Details> registerUdid(String fullName, String udid) {
        return remoteSource.registerUdid(fullName, udid)
                .map(u -> {
                    authPrefs.setAuthToken(u.getToken());
                    return userJsonMapper.toEntity(u.getUser());
                })
                .map(u -> {
                    userPrefs.setUser(u);
                    return userEntityMapper.toDomain(userPrefs.getUser());
                });
    }

    @Override
    public rx.Observable<Group> fetchStatistics() {
        // ProfileMapper maps the statistics straight to a Group, and nothing is stored locally.
        return remoteSource.getStatistics().map(profileMapper::toProfile);
    }

    @Override
    public rx.Observable<Details> loginWithFacebook(String udid, String facebookToken) {
        return remoteSource.loginWithFacebook(udid, facebookToken)
                .map(u -> {
                    // Same order as registerUdid: the token is saved first, so a later
                    // mapping failure leaves it in place.
                    authPrefs.setAuthToken(u.getToken());
                    return userJsonMapper.toEntity(u.getUser());
                })
                .map(u -> {
                    userPrefs.setUser(u);
                    return userEntityMapper.toDomain(userPrefs.getUser());
                });
    }

    @Override
    public rx.Observable<Void> share() {
        // The share-link response is not passed on; the stream emits no items and completes or
        // fails along with getShareLink.
        return remoteSource.getShareLink().flatMap(response -> {
            return rx.Observable.empty();
        });
    }

}
