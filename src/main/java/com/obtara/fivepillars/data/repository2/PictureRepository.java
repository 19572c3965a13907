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
    public f.e_2<Details> fetchDefaultDetails() {
        // The stored user is read and mapped when this method is called, not later, because it is
        // evaluated as an argument.
        return f.e_2.a(f.e_2.b(pictureMapper.toDomain(boardStore.getUser())),
                remoteSource.getMyInfo()
                        .c(user -> statusMapper.toEntity(user.getUser()))
                        .c(user -> {
                            // The user is persisted before mapping, so the second Details comes
                            // from prefs as now stored.
                            boardStore.setUser(user);
                            return pictureMapper.toDomain(boardStore.getUser());
                        }))
                .c(f.e_2.d());
    }

    @Override
    public f.e_2<Details> saveDetails(Details user) {
        return remoteSource.updateProfile(statusMapper.toJsonModel(user))
                .c(u -> statusMapper.toEntity(u.getUser()))
                .c(u -> {
                    boardStore.setUser(pictureMapper.toEntity(user));
                    return pictureMapper.toDomain(boardStore.getUser());
                });
    }

    @Override
    public f.e_2<Void> uploadFile(File file) {
        // Only the returned picture code is kept, as the avatar.
        return remoteSource.uploadPicture(file).b(picture -> {
            boardStore.setAvatar(picture.getPictureCode());
            return f.e_2.d();
        });
    }

    @Override
    public f.e_2<Details> fetchDetailsByKey(String udid, String userCode) {
        return remoteSource.registerUdid(udid, userCode)
                .c(u -> {
                    // The token is saved before the user is mapped and stored. If mapping throws,
                    // the token stays saved anyway.
                    pictureStore.setAuthToken(u.getToken());
                    return statusMapper.toEntity(u.getUser());
                })
                .c(u -> {
                    boardStore.setUser(u);
                    return pictureMapper.toDomain(boardStore.getUser());
                });
    }

    @Override
    public f.e_2<Group> fetchGroups() {
        return remoteSource.getStatistics().c(summaryMapper::toProfile);
    }

    @Override
    public f.e_2<Details> searchDetails(String fbUserId, String fbAccessToken) {
        return remoteSource.loginWithFacebook(fbUserId, fbAccessToken)
                .c(u -> {
                    // Same order as fetchDetailsByKey: the token is saved first, so a later
                    // mapping failure leaves it in place.
                    pictureStore.setAuthToken(u.getToken());
                    return statusMapper.toEntity(u.getUser());
                })
                .c(u -> {
                    boardStore.setUser(u);
                    return pictureMapper.toDomain(boardStore.getUser());
                });
    }

    @Override
    public f.e_2<Void> clearCache() {
        return remoteSource.getShareLink().b(response -> {
            return f.e_2.d();
        });
    }

}
