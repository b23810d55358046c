/*
 * Serves the catalog's bag, label and structure operations from a stateless session bean. Each
 * business method makes one call on a helper object and returns its result unchanged. ejbCreate
 * builds those helpers once per bean instance, so it must run before any business method, and the
 * container calls setSessionContext before it. Where a method catches the managers' not-found or
 * not-removable exceptions, it rewraps them through _toCatalogException. Every other exception
 * reaches the caller as thrown, including R01MDuplicateCatalogElementException on doCreateBag and
 * doCreateStructure.
 */
package com.solmevo.r01e.ejb.services.catalog;

import com.solmevo.r01e.services.R01EBagsManager;
import com.solmevo.r01e.services.R01ELabelsManager;
import com.solmevo.r01e.services.R01EStructuresManager;
import com.solmevo.r01e.services.helpers.R01EStructuresManagerHelper;
import com.solmevo.r01e.services.interfaces.R01EStructuresManagerBzd;
import com.solmevo.r01m.exceptions.R01MCatalogElementNotFoundException;
import com.solmevo.r01m.exceptions.R01MCatalogElementNotRemovableException;
import com.solmevo.r01m.exceptions.R01MCatalogException;
import com.solmevo.r01m.exceptions.R01MDuplicateCatalogElementException;
import com.solmevo.r01m.objects.cataloguing.structures.R01MBag;
import com.solmevo.r01m.objects.cataloguing.structures.R01MLabel;
import com.solmevo.r01m.objects.cataloguing.structures.R01MLabelSearchFilter;
import com.solmevo.r01m.objects.cataloguing.structures.R01MStructure;
import com.solmevo.r01m.objects.cataloguing.structures.R01MStructureDefinition;

import java.util.Collection;
import java.util.List;
import java.util.Map;

import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

/**
 * EJB de sesion sin estado de los servicios de catalogacion: bolsas, etiquetas y estructuras.
 * Cada metodo de negocio delega en el manager del mismo nombre, salvo doSearchLabel,
 * doGetLabelsInItsStructures, doLoadSimilarLabels y doLoadBranches, que llaman a
 * R01EStructuresManagerHelper. Las excepciones de elemento no
 * encontrado o no borrable llegan al cliente como R01MCatalogException con su mensaje.
 */
public class R01ECatalogServicesSLBean implements SessionBean {

	/**
	 * Context handed in by the container in setSessionContext and kept for the life of the
	 * instance.
	 */
	private SessionContext _ctx = null;
	/**
	 * This field, the two managers below and the helper are the bean's only working state. Each is
	 * null until ejbCreate runs, and is then shared by every business call this instance serves.
	 */
	private R01EBagsManager _bagsManager = null;
	private R01ELabelsManager _labelsManager = null;
	private R01EStructuresManager _structuresManager = null;
	/**
	 * Typed as the R01EStructuresManagerBzd interface but holding an R01EStructuresManagerHelper.
	 * Label search, labels-in-structures, similar labels and branch loading go through it instead
	 * of _structuresManager.
	 */
	private R01EStructuresManagerBzd _structuresHelper = null;

	// ---------------------------------------------------------------------------
	// CICLO DE VIDA
	// ---------------------------------------------------------------------------
	public void ejbCreate() {
		// One instance of each is made per bean instance. A business call reaching the bean before
		// this point would hit a null field and throw NullPointerException.
		_bagsManager = new R01EBagsManager();
		_labelsManager = new R01ELabelsManager();
		_structuresManager = new R01EStructuresManager();
		_structuresHelper = new R01EStructuresManagerHelper();
	}
	/**
	 * In the EJB session-bean lifecycle this runs before ejbCreate, so _ctx is already set by the
	 * time the managers exist.
	 */
	public void setSessionContext(SessionContext ctx) {
		_ctx = ctx;
	}
	/**
	 * Left empty because the bean has nothing to release or reload; its managers stay as ejbCreate
	 * built them.
	 */
	public void ejbActivate() {
		/* nothing */
	}
	public void ejbPassivate() {
		/* nothing */
	}
	public void ejbRemove() {
		/* nothing */
	}

	/**
	 * El elemento no encontrado o no borrable se devuelve al cliente como error de catalogo
	 */
	private static R01MCatalogException _toCatalogException(Exception ex) {
		// The manager's message becomes the client-visible text, and the original exception is
		// kept as the cause so its stack trace survives. Example: a not-found exception with
		// message M becomes R01MCatalogException(M), whose getCause() is that exception.
		return new R01MCatalogException(ex.getMessage(), ex);
	}

	// ---------------------------------------------------------------------------
	// BOLSAS
	// ---------------------------------------------------------------------------
	public R01MBag doLoadBag(String oid, boolean forceServer) throws R01MCatalogException {
		// Not-found from the manager is rewrapped, and any other exception passes through. The
		// same pattern repeats in most methods below.
		try {
			return _bagsManager.doLoadBag(oid, forceServer);
		} catch (R01MCatalogElementNotFoundException notFoundEx) {
			throw _toCatalogException(notFoundEx);
		}
	}
	public List doLoadBagByXlnetsUid(String uid) throws R01MCatalogException {
		try {
			return _bagsManager.doLoadBagByXlnetsUid(uid);
		} catch (R01MCatalogElementNotFoundException notFoundEx) {
			throw _toCatalogException(notFoundEx);
		}
	}
	/**
	 * No catch here, so whatever doLoadBags throws reaches the caller unchanged, unlike the
	 * single-bag loads around it.
	 */
	public Collection doLoadBags(boolean forceServer) throws R01MCatalogException {
		return _bagsManager.doLoadBags(forceServer);
	}
	public R01MBag doLoadBagWithLabel(String oid) throws R01MCatalogException {
		try {
			return _bagsManager.doLoadBagWithLabel(oid);
		} catch (R01MCatalogElementNotFoundException notFoundEx) {
			throw _toCatalogException(notFoundEx);
		}
	}
	public R01MBag doLoadBagWithStructure(String oid) throws R01MCatalogException {
		try {
			return _bagsManager.doLoadBagWithStructure(oid);
		} catch (R01MCatalogElementNotFoundException notFoundEx) {
			throw _toCatalogException(notFoundEx);
		}
	}
	/**
	 * No wrapping, so a duplicate bag arrives as R01MDuplicateCatalogElementException and callers
	 * can catch it apart from other catalog errors.
	 */
	public String doCreateBag(R01MBag bag) throws R01MCatalogException, R01MDuplicateCatalogElementException {
		return _bagsManager.doCreateBag(bag);
	}
	public void doUpdateBag(R01MBag bag) throws R01MCatalogException {
		try {
			_bagsManager.doUpdateBag(bag);
		} catch (R01MCatalogElementNotFoundException notFoundEx) {
			throw _toCatalogException(notFoundEx);
		}
	}

	// ---------------------------------------------------------------------------
	// ETIQUETAS
	// ---------------------------------------------------------------------------
	public R01MLabel doLoadLabel(String oid, boolean forceServer) throws R01MCatalogException {
		try {
			return _labelsManager.doLoadLabel(oid, forceServer);
		} catch (R01MCatalogElementNotFoundException notFoundEx) {
			throw _toCatalogException(notFoundEx);
		}
	}
	/**
	 * Overload keyed by the numeric label id from getLabelId rather than the GUID string; both
	 * overloads go to _labelsManager.
	 */
	public R01MLabel doLoadLabel(Integer oid) throws R01MCatalogException {
		try {
			return _labelsManager.doLoadLabel(oid);
		} catch (R01MCatalogElementNotFoundException notFoundEx) {
			throw _toCatalogException(notFoundEx);
		}
	}
	public Collection doLoadLabelsByExtOID(String extOid) throws R01MCatalogException {
		try {
			return _labelsManager.doLoadLabelsByExtOID(extOid);
		} catch (R01MCatalogElementNotFoundException notFoundEx) {
			throw _toCatalogException(notFoundEx);
		}
	}
	public Collection doLoadOrderedLabels(String bagOid, String languageCode, boolean forceServer) throws R01MCatalogException {
		try {
			return _labelsManager.doLoadOrderedLabels(bagOid, languageCode, forceServer);
		} catch (R01MCatalogElementNotFoundException notFoundEx) {
			throw _toCatalogException(notFoundEx);
		}
	}
	public Collection doLoadLabels(String bagOid, boolean forceServer) throws R01MCatalogException {
		try {
			return _labelsManager.doLoadLabels(bagOid, forceServer);
		} catch (R01MCatalogElementNotFoundException notFoundEx) {
			throw _toCatalogException(notFoundEx);
		}
	}
	/**
	 * Returns the id the manager assigns to the new label in bag bagOid; the read test treats it
	 * as the label's GUID.
	 */
	public String doCreateLabel(R01MLabel label, String bagOid) throws R01MCatalogException {
		try {
			return _labelsManager.doCreateLabel(label, bagOid);
		} catch (R01MCatalogElementNotFoundException notFoundEx) {
			throw _toCatalogException(notFoundEx);
		}
	}
	public void doSaveLabel(R01MLabel label) throws R01MCatalogException {
		try {
			_labelsManager.doSaveLabel(label);
		} catch (R01MCatalogElementNotFoundException notFoundEx) {
			throw _toCatalogException(notFoundEx);
		}
	}
	/**
	 * A missing label and one that cannot be removed both become the same R01MCatalogException
	 * type, so a caller can tell them apart only by message.
	 */
	public void doRemoveLabel(String labelOid) throws R01MCatalogException {
		try {
			_labelsManager.doRemoveLabel(labelOid);
		} catch (R01MCatalogElementNotFoundException notFoundEx) {
			throw _toCatalogException(notFoundEx);
		} catch (R01MCatalogElementNotRemovableException notRemovableEx) {
			throw _toCatalogException(notRemovableEx);
		}
	}
	/**
	 * Goes to _structuresHelper, not _labelsManager, even though it returns labels; the two label
	 * methods after it do the same.
	 */
	public Collection doSearchLabel(R01MLabelSearchFilter filter) throws R01MCatalogException {
		try {
			return _structuresHelper.execSearchLabel(filter);
		} catch (R01MCatalogElementNotFoundException notFoundEx) {
			throw _toCatalogException(notFoundEx);
		}
	}
	public Collection doGetLabelsInItsStructures(String[] labelOIDs) throws R01MCatalogException {
		try {
			return _structuresHelper.execGetLabelsInItsStructures(labelOIDs);
		} catch (R01MCatalogElementNotFoundException notFoundEx) {
			throw _toCatalogException(notFoundEx);
		}
	}
	public Collection doLoadSimilarLabels(String labelOid) throws R01MCatalogException {
		try {
			return _structuresHelper.execLoadSimilarLabels(labelOid);
		} catch (R01MCatalogElementNotFoundException notFoundEx) {
			throw _toCatalogException(notFoundEx);
		}
	}

	// ---------------------------------------------------------------------------
	// ESTRUCTURAS
	// ---------------------------------------------------------------------------
	public R01MStructure doLoadStructure(String oid, boolean forceServer) throws R01MCatalogException {
		try {
			return _structuresManager.doLoadStructure(oid, forceServer);
		} catch (R01MCatalogElementNotFoundException notFoundEx) {
			throw _toCatalogException(notFoundEx);
		}
	}
	/**
	 * No catch, so exceptions from doLoadStructuresWithLabel pass straight through. The read test
	 * expects plain structure GUIDs back from it.
	 */
	public Collection doLoadStructuresWithLabel(String labelOid) throws R01MCatalogException {
		return _structuresManager.doLoadStructuresWithLabel(labelOid);
	}
	public R01MStructureDefinition doLoadStructureDefinition(String structureOid, boolean forceServer) throws R01MCatalogException {
		try {
			return _structuresManager.doLoadStructureDefinition(structureOid, forceServer);
		} catch (R01MCatalogElementNotFoundException notFoundEx) {
			throw _toCatalogException(notFoundEx);
		}
	}
	/**
	 * bagOids holds bag GUIDs. The read test gets an empty result for an unmatched status rather
	 * than an exception.
	 */
	public Collection doLoadStructureDefinitions(Collection bagOids, String structureType, String structureStatus) throws R01MCatalogException {
		try {
			return _structuresManager.doLoadStructureDefinitions(bagOids, structureType, structureStatus);
		} catch (R01MCatalogElementNotFoundException notFoundEx) {
			throw _toCatalogException(notFoundEx);
		}
	}
	public Collection doLoadStructuresInBag(String bagOid, String type, String status) throws R01MCatalogException {
		try {
			return _structuresManager.doLoadStructuresInBag(bagOid, type, status);
		} catch (R01MCatalogElementNotFoundException notFoundEx) {
			throw _toCatalogException(notFoundEx);
		}
	}
	/**
	 * Handled by _structuresHelper like the label searches; branchCriteria is passed on untouched.
	 */
	public Collection doLoadBranches(List branchCriteria) throws R01MCatalogException {
		try {
			return _structuresHelper.execLoadBranches(branchCriteria);
		} catch (R01MCatalogElementNotFoundException notFoundEx) {
			throw _toCatalogException(notFoundEx);
		}
	}
	/**
	 * Each entry of nodes is a [structureGuid, labelGuid] list. The read test expects one child
	 * list per entry, in the same order, with rootLabelGUID giving the top level.
	 */
	public List doLoadChildren(List nodes, boolean ordered) throws R01MCatalogException {
		try {
			return _structuresManager.doLoadChildren(nodes, ordered);
		} catch (R01MCatalogElementNotFoundException notFoundEx) {
			throw _toCatalogException(notFoundEx);
		}
	}
	/**
	 * Not-found is rewrapped, but a duplicate structure keeps its own exception type, as in
	 * doCreateBag.
	 */
	public String doCreateStructure(R01MStructure structure, String bagOid) throws R01MCatalogException, R01MDuplicateCatalogElementException {
		try {
			return _structuresManager.doCreateStructure(structure, bagOid);
		} catch (R01MCatalogElementNotFoundException notFoundEx) {
			throw _toCatalogException(notFoundEx);
		}
	}
	/**
	 * This method, doUpdateStructure and doRemoveLabel are the only ones that also catch the
	 * not-removable exception. The returned Map comes straight from the manager.
	 */
	public Map doUpdateRelations(String structureOid, String labelOid, List rels) throws R01MCatalogException {
		try {
			return _structuresManager.doUpdateRelations(structureOid, labelOid, rels);
		} catch (R01MCatalogElementNotFoundException notFoundEx) {
			throw _toCatalogException(notFoundEx);
		} catch (R01MCatalogElementNotRemovableException notRemovableEx) {
			throw _toCatalogException(notRemovableEx);
		}
	}
	public void doUpdateOrderRelations(List relations) throws R01MCatalogException {
		try {
			_structuresManager.doUpdateOrderRelations(relations);
		} catch (R01MCatalogElementNotFoundException notFoundEx) {
			throw _toCatalogException(notFoundEx);
		}
	}
	public void doUpdateStructureDefinition(R01MStructureDefinition structureDefinition) throws R01MCatalogException {
		try {
			_structuresManager.doUpdateStructureDefinition(structureDefinition);
		} catch (R01MCatalogElementNotFoundException notFoundEx) {
			throw _toCatalogException(notFoundEx);
		}
	}
	public Map doUpdateStructure(R01MStructure structure) throws R01MCatalogException {
		try {
			return _structuresManager.doUpdateStructure(structure);
		} catch (R01MCatalogElementNotFoundException notFoundEx) {
			throw _toCatalogException(notFoundEx);
		} catch (R01MCatalogElementNotRemovableException notRemovableEx) {
			throw _toCatalogException(notRemovableEx);
		}
	}
	/**
	 * Unlike doRemoveLabel, only the not-found exception is caught here.
	 */
	public void doRemoveStructure(String structureOid) throws R01MCatalogException {
		try {
			_structuresManager.doRemoveStructure(structureOid);
		} catch (R01MCatalogElementNotFoundException notFoundEx) {
			throw _toCatalogException(notFoundEx);
		}
	}
}
