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
     * pictureStore receives the auth token; boardStore receives the user and the avatar.
     */
    final AuthPrefs pictureStore;
    final UserPrefs boardStore;
    private final ConfigConstants cache;
    private final UserService remoteSource;
    final UserEntityMapper pictureMapper;
    final UserJsonMapper statusMapper;
    private final ProfileMapper summaryMapper;

    /**
     * Package-private. Argument order differs from the base class: AuthPrefs comes second, ahead
     * of the config.
     */
    PictureRepository(UserPrefs dataSource,
                      AuthPrefs dataStore,
                      ConfigConstants localSource,
                      UserService remoteSource,
                      UserEntityMapper toUserDetails,
                      UserJsonMapper toUserStatus,
                      ProfileMapper summaryMapper) {
        super(dataSource, localSource, remoteSource);
        this.pictureStore = dataStore;
        this.boardStore = dataSource;
        this.cache = localSource;
        this.remoteSource = remoteSource;
        this.pictureMapper = toUserDetails;
        this.statusMapper = toUserStatus;
        this.summaryMapper = summaryMapper;
    }

    // Emits the stored user first, then the one refreshed from the server.
    @Override
    public rx.Observable<Details> fetchUser() {
        // The stored user is read and mapped when this method is called, not later, because it is
        // evaluated as an argument.
        return rx.Observable.concat(rx.Observable.just(pictureMapper.toDomain(boardStore.getUser())),
                remoteSource.getMyInfo()
                        .map(user -> statusMapper.toEntity(user.getUser()))
                        .map(user -> {
                            // The user is persisted before mapping, so the second Details comes
                            // from prefs as now stored.
                            boardStore.setUser(user);
                            return pictureMapper.toDomain(boardStore.getUser());
                        }))
                .onErrorResumeNext(rx.Observable.empty());
    }

    @Override
    public rx.Observable<Details> updateProfile(Details user) {
        return remoteSource.updateProfile(statusMapper.toJsonModel(user))
                .map(u -> statusMapper.toEntity(u.getUser()))
                .map(u -> {
                    boardStore.setUser(u);
                    return pictureMapper.toDomain(boardStore.getUser());
                });
    }

    @Override
    public rx.Observable<Void> uploadPicture(File file) {
        // Only the returned picture code is kept, as the avatar.
        return remoteSource.uploadPicture(file).flatMap(picture -> {
            boardStore.setAvatar(picture.getPictureCode());
            return rx.Observable.empty();
        });
    }

    @Override
    public rx.Observable<Details> registerUdid(String fullName, String udid) {
        return remoteSource.registerUdid(fullName, udid)
                .map(u -> {
                    // The token is saved before the user is mapped and stored. If mapping throws,
                    // the token stays saved anyway.
                    pictureStore.setAuthToken(u.getToken());
                    return statusMapper.toEntity(u.getUser());
                })
                .map(u -> {
                    boardStore.setUser(u);
                    return pictureMapper.toDomain(boardStore.getUser());
                });
    }

    @Override
    public rx.Observable<Group> fetchStatistics() {
        return remoteSource.getStatistics().map(summaryMapper::toProfile);
    }

    @Override
    public rx.Observable<Details> loginWithFacebook(String udid, String facebookToken) {
        return remoteSource.loginWithFacebook(udid, facebookToken)
                .map(u -> {
                    // Same order as registerUdid: the token is saved first, so a later
                    // mapping failure leaves it in place.
                    pictureStore.setAuthToken(u.getToken());
                    return statusMapper.toEntity(u.getUser());
                })
                .map(u -> {
                    boardStore.setUser(u);
                    return pictureMapper.toDomain(boardStore.getUser());
                });
    }

    @Override
    public rx.Observable<Void> share() {
        return remoteSource.getShareLink().flatMap(response -> {
            return rx.Observable.empty();
        });
    }

}
