/*
 * Completes a YmMessageDomainImpl after construction by assigning its four services for messages,
 * sending, image upload and file upload. The four providers stored at construction are read only
 * inside injectMembers. Each value passes straight to a static setter that writes one field, and
 * the setters can also be used on their own.
 */
package com.britefen.datalayer.sdk.message;

import com.britefen.datalayer.service.message.YmMessageService;
import com.britefen.datalayer.service.message.YmSendMessageService;
import com.britefen.datalayer.service.message.YmUploadFileService;
import com.britefen.datalayer.service.message.YmUploadImageService;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class YmMessageDomainImpl_MembersInjector implements MembersInjector<YmMessageDomainImpl> {
  private final Provider<YmMessageService> messageServiceProvider;

  private final Provider<YmSendMessageService> sendMessageServiceProvider;

  private final Provider<YmUploadImageService> uploadImageServiceProvider;

  private final Provider<YmUploadFileService> uploadFileServiceProvider;

  /**
   * Stores the providers without calling them or checking them for null. A null provider only
   * shows up in injectMembers, where calling get() on it throws NullPointerException.
   */
  public YmMessageDomainImpl_MembersInjector(Provider<YmMessageService> messageServiceProvider,
      Provider<YmSendMessageService> sendMessageServiceProvider,
      Provider<YmUploadImageService> uploadImageServiceProvider,
      Provider<YmUploadFileService> uploadFileServiceProvider) {
    this.messageServiceProvider = messageServiceProvider;
    this.sendMessageServiceProvider = sendMessageServiceProvider;
    this.uploadImageServiceProvider = uploadImageServiceProvider;
    this.uploadFileServiceProvider = uploadFileServiceProvider;
  }

  public static MembersInjector<YmMessageDomainImpl> create(
      Provider<YmMessageService> messageServiceProvider,
      Provider<YmSendMessageService> sendMessageServiceProvider,
      Provider<YmUploadImageService> uploadImageServiceProvider,
      Provider<YmUploadFileService> uploadFileServiceProvider) {
    return new YmMessageDomainImpl_MembersInjector(messageServiceProvider, sendMessageServiceProvider, uploadImageServiceProvider, uploadFileServiceProvider);
  }

  @Override
  public void injectMembers(YmMessageDomainImpl instance) {
    injectMessageService(instance, messageServiceProvider.get());
    injectSendMessageService(instance, sendMessageServiceProvider.get());
    injectUploadImageService(instance, uploadImageServiceProvider.get());
    injectUploadFileService(instance, uploadFileServiceProvider.get());
  }

  /**
   * The annotation gives the fully qualified target field. The direct write compiles because that
   * field can be reached from this package.
   */
  @InjectedFieldSignature("com.britefen.datalayer.sdk.message.YmMessageDomainImpl.messageService")
  public static void injectMessageService(YmMessageDomainImpl instance,
      YmMessageService messageService) {
    instance.messageService = messageService;
  }

  @InjectedFieldSignature("com.britefen.datalayer.sdk.message.YmMessageDomainImpl.sendMessageService")
  public static void injectSendMessageService(YmMessageDomainImpl instance,
      YmSendMessageService sendMessageService) {
    instance.sendMessageService = sendMessageService;
  }

  @InjectedFieldSignature("com.britefen.datalayer.sdk.message.YmMessageDomainImpl.uploadImageService")
  public static void injectUploadImageService(YmMessageDomainImpl instance,
      YmUploadImageService uploadImageService) {
    instance.uploadImageService = uploadImageService;
  }

  @InjectedFieldSignature("com.britefen.datalayer.sdk.message.YmMessageDomainImpl.uploadFileService")
  public static void injectUploadFileService(YmMessageDomainImpl instance,
      YmUploadFileService uploadFileService) {
    // Assigns the argument as given, overwriting any earlier value, with no check for null.
    instance.uploadFileService = uploadFileService;
  }
}
