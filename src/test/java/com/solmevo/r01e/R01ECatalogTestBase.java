/*
 * Shared setup for the catalog tests. Before any test of a subclass runs, the server example is
 * deployed and the remote catalog bean is looked up through JNDI and created. The builders then
 * write bags, labels and structures through that bean and return the guid it hands back, so calls
 * chain as newLabel(newBag(...), ...). XLNets UIDs, external ids and structure descriptions are
 * made distinct with unique, so repeated runs and parallel tests do not collide.
 */
package com.solmevo.r01e;

import com.solmevo.r01e.ejb.services.catalog.R01ECatalogServicesSL;
import com.solmevo.r01e.ejb.services.catalog.R01ECatalogServicesSLHome;
import com.solmevo.r01e.example.R01EServerExample;
import com.solmevo.r01m.objects.cataloguing.structures.R01MBag;
import com.solmevo.r01m.objects.cataloguing.structures.R01MLabel;
import com.solmevo.r01m.objects.cataloguing.structures.R01MStructure;
import com.solmevo.r01m.objects.cataloguing.structures.R01MStructureDefinition;
import com.solmevo.r01m.objects.cataloguing.structures.R01MStructureItem;
import com.solmevo.r01m.objects.cataloguing.structures.R01MTerm;

import javax.naming.InitialContext;

import org.junit.BeforeClass;

/**
 * Deploys the catalog as the example does and gives the tests the remote bean, as a client gets it,
 * plus small builders for the data they create.
 */
public abstract class R01ECatalogTestBase {

	protected static R01ECatalogServicesSL catalog;
	/**
	 * Counter appended by unique. Because unique is static synchronized, the class lock guards it,
	 * so threads of one test still get distinct values.
	 */
	private static int seq = 0;

	@BeforeClass
	public static void deployCatalog() throws Exception {
		// Deployment runs before the JNDI lookup so that the home interface can be found under its
		// name.
		R01EServerExample.deploy();
		R01ECatalogServicesSLHome home = (R01ECatalogServicesSLHome) new InitialContext().lookup(R01ECatalogServicesSLHome.JNDI_NAME);
		catalog = home.create();
	}

	/** A text no other test uses */
	protected static synchronized String unique(String prefix) {
		// Example: two calls to unique("ext") in the same nanosecond give ext-<nanos>-1 and
		// ext-<nanos>-2; the counter alone keeps them apart.
		return prefix + "-" + System.nanoTime() + "-" + (++seq);
	}

	protected static String newBag(String description) throws Exception {
		R01MBag bag = new R01MBag();
		bag.setBagDescription(description);
		bag.setBagXlnetsUID(unique("xlnets"));
		bag.getBagNames().put("es", description + " (es)");
		bag.getBagNames().put("eu", description + " (eu)");
		// The bean assigns the bag guid and returns it.
		return catalog.doCreateBag(bag);
	}

	/** A label with a standardized term in es and eu and a synonym in es */
	protected static R01MLabel label(String text) {
		R01MLabel label = new R01MLabel();
		label.setDescription(text);
		label.setExtOID(unique("ext"));
		// Standardized terms use type S, one in es and one in eu; the es synonym below uses type
		// N.
		label.addStandardizedTerm(term(text, "es", "S"));
		label.addStandardizedTerm(term(text + " eu", "eu", "S"));
		label.addLanguageSynonymous(term(text + " sin", "es", "N"));
		return label;
	}

	protected static R01MTerm term(String value, String language, String type) {
		R01MTerm term = new R01MTerm(value, language);
		term.setType(type);
		return term;
	}

	protected static String newLabel(String bagGuid, String text) throws Exception {
		return catalog.doCreateLabel(label(text), bagGuid);
	}

	/** A structure of the given type and state holding parent > child under the root */
	protected static String newStructure(String bagGuid, String type, String state, String parentGuid, String childGuid) throws Exception {
		R01MStructureDefinition def = new R01MStructureDefinition();
		def.setStructureType(type);
		def.setStructureState(state);
		def.setStructureDescription(unique("structure"));
		def.setName("Estructura", "es");
		R01MStructure structure = new R01MStructure();
		structure.setSDefinition(def);
		R01MStructureItem parent = item(parentGuid, def);
		R01MStructureItem child = item(childGuid, def);
		// The link is set from both ends. Only the parent is added at the top of the structure;
		// the child reaches it through the parent.
		parent.addChild(child);
		child.setParent(parent);
		structure.addStructureItem(parent);
		return catalog.doCreateStructure(structure, bagGuid);
	}

	protected static R01MStructureItem item(String labelGuid, R01MStructureDefinition def) throws Exception {
		// The item wraps the label as loaded back from the catalog, so the guid must be one the
		// catalog already stores.
		R01MStructureItem item = new R01MStructureItem(catalog.doLoadLabel(labelGuid, true));
		item.setStructureDef(def);
		return item;
	}
}
