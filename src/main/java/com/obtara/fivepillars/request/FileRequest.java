/*
 * Uploads a given file as a picture through the content repository, with execute in BaseRequest
 * subscribing on the task executor and delivering results on the result provider's scheduler.
 */
package com.obtara.fivepillars.request;

import com.obtara.fivepillars.data.repository.ContentRepository;
import com.obtara.fivepillars.data.tasks.ResultProvider;
import com.obtara.fivepillars.data.tasks.TaskExecutor;

import java.io.File;

/**
 * This class is responsible for uploading files.
 */
public class FileRequest extends BaseRequest<File, Void> {

    private final ContentRepository repository;

    public FileRequest(TaskExecutor taskExecutor,
                       ResultProvider resultProvider,
                       ContentRepository repository) {

        super(taskExecutor, resultProvider);
        this.repository = repository;
    }

    @Override
    protected rx.Observable<Void> createObservable(File query) {
        // The file goes to uploadPicture unchanged; the Void result carries no data, so callers
        // can act only on completion or error.
        return repository.uploadPicture(query);
    }
}
