// Runs in phase `initialize` (gmavenplus). 1) unpack every resolved AAR (all scopes, incl. Robolectric's test-scope
// androidx.test:monitor / espresso-idling-resource / tracing) to target/aars/<g>/<a>-<v>/ and put its classes.jar on the
// classpath; 2) aapt v1: R.java (app + library packages, --non-constant-id) AND the binary resource package resources.ap_
// in ONE invocation so the ids agree; 3) write com/android/tools/test_config.properties as a test resource for Robolectric.
import org.apache.maven.artifact.handler.DefaultArtifactHandler
import org.apache.maven.model.Resource

def P = project.properties
def target = new File(project.build.directory)
def aarDir = new File(P['aar.dir'])
def handler = new DefaultArtifactHandler('aar')
handler.extension = 'aar'; handler.language = 'java'; handler.addedToClasspath = true
def resDirs = []; def pkgs = []; def testAars = []
project.artifacts.findAll { it.type == 'aar' }.each { a ->
  def dir = new File(aarDir, "${a.groupId}/${a.artifactId}-${a.version}")
  def stamp = new File(dir, '.unpacked')
  def src = a.file
  if (!stamp.isFile() || stamp.lastModified() < src.lastModified()) {
    dir.deleteDir(); dir.mkdirs()
    new java.util.zip.ZipFile(src).withCloseable { zf ->
      zf.entries().each { e ->
        def out = new File(dir, e.name)
        if (!out.canonicalPath.startsWith(dir.canonicalPath)) { throw new IllegalStateException("bad entry ${e.name}") }
        if (e.directory) { out.mkdirs() } else { out.parentFile.mkdirs(); zf.getInputStream(e).withCloseable { i -> out.withOutputStream { o -> o << i } } }
      }
    }
    // aapt (v1) compatibility fix-ups of the unpacked res/ (aapt2-only syntax), see the compile prototype/NOTES.md
    def res0 = new File(dir, 'res')
    if (res0.isDirectory()) {
      res0.eachFileRecurse(groovy.io.FileType.FILES) { f ->
        if (!f.name.endsWith('.xml')) return
        def t = f.getText('UTF-8'); def t2 = t
        if (f.parentFile.name.startsWith('values')) {
          t2 = t2.replaceAll(/<id name="([^"]+)"\s*\/>/, '<item type="id" name="$1"/>')
                 .replaceAll(/<attr format="[^"]*" name="(android:[^"]+)"/, '<attr name="$1"')
                 .replaceAll(/<attr name="(android:[^"]+)" format="[^"]*"/, '<attr name="$1"')
        } else if (f.parentFile.name.startsWith('layout')) {
          t2 = t2.replace('"@id/', '"@+id/')
        }
        if (t2 != t) { f.setText(t2, 'UTF-8'); log.debug("aapt1 fix-up: ${f}") }
      }
    }
    stamp.text = a.toString() + '\n'
  }
  def cj = new File(dir, 'classes.jar')
  if (!cj.isFile()) { throw new IllegalStateException("no classes.jar in ${dir}") }
  a.file = cj
  a.artifactHandler = handler
  def libs = new File(dir, 'libs')
  if (libs.isDirectory()) { libs.listFiles().findAll { it.name.endsWith('.jar') }.each { log.warn("AAR ${a} has extra jar ${it} (not on classpath)") } }
  if (a.scope == 'test') { testAars << "${a.artifactId}-${a.version}"; return }   // test-only AARs: classes only, no res in the app package
  def res = new File(dir, 'res')
  if (res.isDirectory() && res.list().length > 0) { resDirs << res.absolutePath }
  def mf = new File(dir, 'AndroidManifest.xml')
  if (mf.isFile()) { def m = (mf.text =~ /package="([^"]+)"/); if (m.find()) pkgs << m.group(1) }
}
aarDir.mkdirs()
new File(aarDir, 'aar-res.txt').text = resDirs.join('\n') + '\n'
new File(aarDir, 'aar-packages.txt').text = pkgs.unique().join('\n') + '\n'
log.info("AAR classes.jar on classpath: ${project.artifacts.count { it.type == 'aar' }} (test-only: ${testAars}); res dirs: ${resDirs.size()}")

// ---- aapt v1: R.java + resources.ap_ in one run ----
def gen = new File(target, 'generated-sources/r'); gen.mkdirs()
def aaptDir = new File(target, 'aapt'); aaptDir.mkdirs()
def appRes = new File(project.basedir, P['app.res.dir'])
appRes.mkdirs()
def manifest = new File(project.basedir, P['android.manifest'])
def apk = new File(aaptDir, 'resources.ap_')
def assets = new File(project.basedir, 'src/main/assets')
def cmd = [P['aapt.exe'], 'package', '-f', '-m', '--non-constant-id', '-J', gen.absolutePath,
           '-F', apk.absolutePath, '-M', manifest.absolutePath, '-S', appRes.absolutePath]
resDirs.each { cmd << '-S'; cmd << it }
if (assets.isDirectory()) { cmd += ['-A', assets.absolutePath] }
cmd += ['-I', P['android.framework.res'], '--auto-add-overlay', '--extra-packages', pkgs.unique().join(':')]
new File(aaptDir, 'aapt-command.txt').text = cmd.join(' ') + '\n'
def t0 = System.currentTimeMillis()
def proc = cmd.execute(); def out = new StringBuffer(); def err = new StringBuffer()
proc.waitForProcessOutput(out, err)
new File(aaptDir, 'aapt-output.txt').text = out.toString() + err.toString()
if (proc.exitValue() != 0) { throw new IllegalStateException("aapt failed (${proc.exitValue()}), see target/aapt/aapt-output.txt:\n" + err.toString().take(3000)) }
project.addCompileSourceRoot(gen.absolutePath)
log.info("aapt: R.java + ${apk.name} (${apk.length()} bytes) in ${System.currentTimeMillis() - t0} ms")

// ---- Robolectric "build system API" config (read by org.robolectric.internal.DefaultManifestFactory) ----
// Robolectric 4.18.1 reads only android_merged_manifest, android_resource_apk and android_custom_package;
// android_merged_assets / android_merged_resources are what AGP also writes; kept for parity, Robolectric ignores them.
def cfgRoot = new File(target, 'generated-test-resources/robolectric')
def cfg = new File(cfgRoot, 'com/android/tools/test_config.properties'); cfg.parentFile.mkdirs()
def props = new Properties()
props['android_merged_manifest'] = manifest.absolutePath
props['android_resource_apk'] = apk.absolutePath
props['android_custom_package'] = P['android.package']
if (assets.isDirectory()) { props['android_merged_assets'] = assets.absolutePath }
cfg.withWriter('ISO-8859-1') { w -> props.store(w, 'generated by src/build/aar.groovy') }
def r = new Resource(); r.directory = cfgRoot.absolutePath
project.addTestResource(r)
