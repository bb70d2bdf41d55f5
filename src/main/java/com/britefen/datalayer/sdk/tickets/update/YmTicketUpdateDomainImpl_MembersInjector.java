/*
 * Fills the five service fields of a YmTicketUpdateDomainImpl from Providers that are stored when
 * the injector is built. A caller gets an injector from create or the constructor, then calls
 * injectMembers on each instance. That method asks every Provider for a value and hands it to a
 * matching static setter, which writes the field directly. The static setters can also be called
 * on their own to set a single field. The injector holds no state besides its Providers, so one
 * injector can serve many instances.
 */
package com.britefen.datalayer.sdk.tickets.update;

import com.britefen.datalayer.service.tickets.update.YmUpdateCollaboratorsService;
import com.britefen.datalayer.service.tickets.update.YmUpdateContactDetailsService;
import com.britefen.datalayer.service.tickets.update.YmUpdateCustomFieldsService;
import com.britefen.datalayer.service.tickets.update.YmUpdateNoteService;
import com.britefen.datalayer.service.tickets.update.YmUpdateTagsService;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class YmTicketUpdateDomainImpl_MembersInjector implements MembersInjector<YmTicketUpdateDomainImpl> {
    /**
     * The Providers are stored rather than their values, so get() runs again on every
     * injectMembers call. Whether two instances end up sharing one service object depends on the
     * Provider, not on this class.
     */
    private final Provider<YmUpdateContactDetailsService> updateContactDetailsServiceProvider;

    private final Provider<YmUpdateNoteService> updateNoteServiceProvider;

    private final Provider<YmUpdateTagsService> updateTagsServiceProvider;

    private final Provider<YmUpdateCollaboratorsService> updateCollaboratorsServiceProvider;

    private final Provider<YmUpdateCustomFieldsService> updateCustomFieldsServiceProvider;

    /**
     * No argument is checked for null. A null Provider is only noticed when injectMembers calls
     * get() on it, which throws NullPointerException.
     */
    public YmTicketUpdateDomainImpl_MembersInjector(
            Provider<YmUpdateContactDetailsService> updateContactDetailsServiceProvider,
            Provider<YmUpdateNoteService> updateNoteServiceProvider,
            Provider<YmUpdateTagsService> updateTagsServiceProvider,
            Provider<YmUpdateCollaboratorsService> updateCollaboratorsServiceProvider,
            Provider<YmUpdateCustomFieldsService> updateCustomFieldsServiceProvider) {
        this.updateContactDetailsServiceProvider = updateContactDetailsServiceProvider;
        this.updateNoteServiceProvider = updateNoteServiceProvider;
        this.updateTagsServiceProvider = updateTagsServiceProvider;
        this.updateCollaboratorsServiceProvider = updateCollaboratorsServiceProvider;
        this.updateCustomFieldsServiceProvider = updateCustomFieldsServiceProvider;
    }

    /**
     * Does the same as the constructor, but returns the injector typed as the MembersInjector
     * interface, so callers only see injectMembers.
     */
    public static MembersInjector<YmTicketUpdateDomainImpl> create(
            Provider<YmUpdateContactDetailsService> updateContactDetailsServiceProvider,
            Provider<YmUpdateNoteService> updateNoteServiceProvider,
            Provider<YmUpdateTagsService> updateTagsServiceProvider,
            Provider<YmUpdateCollaboratorsService> updateCollaboratorsServiceProvider,
            Provider<YmUpdateCustomFieldsService> updateCustomFieldsServiceProvider) {
        return new YmTicketUpdateDomainImpl_MembersInjector(updateContactDetailsServiceProvider, updateNoteServiceProvider, updateTagsServiceProvider, updateCollaboratorsServiceProvider, updateCustomFieldsServiceProvider);
    }

    @Override
    public void injectMembers(YmTicketUpdateDomainImpl instance) {
        injectUpdateContactDetailsService(instance, updateContactDetailsServiceProvider.get());
        injectUpdateNoteService(instance, updateNoteServiceProvider.get());
        injectUpdateTagsService(instance, updateTagsServiceProvider.get());
        injectUpdateCollaboratorsService(instance, updateCollaboratorsServiceProvider.get());
        injectUpdateCustomFieldsService(instance, updateCustomFieldsServiceProvider.get());
    }

    @InjectedFieldSignature("com.britefen.datalayer.sdk.tickets.update.YmTicketUpdateDomainImpl.updateContactDetailsService")
    public static void injectUpdateContactDetailsService(YmTicketUpdateDomainImpl instance,
            YmUpdateContactDetailsService updateContactDetailsService) {
        instance.updateContactDetailsService = updateContactDetailsService;
    }

    @InjectedFieldSignature("com.britefen.datalayer.sdk.tickets.update.YmTicketUpdateDomainImpl.updateNoteService")
    public static void injectUpdateNoteService(YmTicketUpdateDomainImpl instance,
            YmUpdateNoteService updateNoteService) {
        instance.updateNoteService = updateNoteService;
    }

    @InjectedFieldSignature("com.britefen.datalayer.sdk.tickets.update.YmTicketUpdateDomainImpl.updateTagsService")
    public static void injectUpdateTagsService(YmTicketUpdateDomainImpl instance,
            YmUpdateTagsService updateTagsService) {
        instance.updateTagsService = updateTagsService;
    }

    @InjectedFieldSignature("com.britefen.datalayer.sdk.tickets.update.YmTicketUpdateDomainImpl.updateCollaboratorsService")
    public static void injectUpdateCollaboratorsService(YmTicketUpdateDomainImpl instance,
            YmUpdateCollaboratorsService updateCollaboratorsService) {
        instance.updateCollaboratorsService = updateCollaboratorsService;
    }

    @InjectedFieldSignature("com.britefen.datalayer.sdk.tickets.update.YmTicketUpdateDomainImpl.updateCustomFieldsService")
    public static void injectUpdateCustomFieldsService(YmTicketUpdateDomainImpl instance,
            YmUpdateCustomFieldsService updateCustomFieldsService) {
        instance.updateCustomFieldsService = updateCustomFieldsService;
    }
}
